// Stand-in for Kotlin's ArraysKt facade (R8-renamed B2.l_2): copyInto and its default-argument form.
package B2;

import kotlin.collections.ArraysKt;

public final class l_2 {
    // copyInto$default: mask bit 2 defaults the destination offset to 0; the copy starts at 0.
    public static Object[] i0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return g0(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    public static Object[] g0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
