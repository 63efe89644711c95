// Stand-in for Kotlin's CoroutineContext.Element (R8-renamed D2.g_2): wraps a real element.
package D2;

import kotlin.coroutines.CoroutineContext;

public class g_2 extends i_2 {
    public g_2(CoroutineContext.Element element) {
        super(element);
    }

    public h_2 getKey() {
        return new h_2(((CoroutineContext.Element) context).getKey());
    }
}
