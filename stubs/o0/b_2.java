// Stand-in for DataStore's MutablePreferences (R8-renamed o0.b_2): c = get, d = set.
package o0;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> values = new HashMap<>();

    public Object c(e_2 key) {
        return values.get(key.name);
    }

    public void d(e_2 key, Object value) {
        values.put(key.name, value);
    }
}
