// Stand-in for Kotlin's CoroutineContext.Key (R8-renamed D2.h_2): equal when the real keys are.
package D2;

import kotlin.coroutines.CoroutineContext;

public final class h_2 {
    public final CoroutineContext.Key<?> key;

    public h_2(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
