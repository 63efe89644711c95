// Stand-in for Kotlin's CoroutineSingletons (R8-renamed E2.a_2): the real COROUTINE_SUSPENDED marker.
package E2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
