// Stand-in for Compose's GlobalSnapshot (R8-renamed A.c_2): g is the set of state objects modified in it.
package A;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Object> g = new HashSet<>();
}
