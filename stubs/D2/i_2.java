// Stand-in for Kotlin's CoroutineContext (R8-renamed D2.i_2): wraps a real kotlin.coroutines.CoroutineContext.
package D2;

import kotlin.coroutines.CoroutineContext;

public class i_2 {
    public final CoroutineContext context;

    public i_2(CoroutineContext context) {
        this.context = context;
    }

    public i_2 plus(i_2 other) {
        return new i_2(context.plus(other.context));
    }
}
