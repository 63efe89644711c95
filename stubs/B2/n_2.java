// Stand-in for Kotlin's CollectionsKt__CollectionsKt (R8-renamed B2.n_2).
package B2;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }
}
