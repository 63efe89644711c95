// Stand-in for Kotlin's EmptyCoroutineContext (R8-renamed D2.j).
package D2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j {
    public static final i_2 g = new i_2(EmptyCoroutineContext.INSTANCE);
}
