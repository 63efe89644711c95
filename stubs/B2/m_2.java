// Stand-in for Kotlin's CollectionsKt facade (R8-renamed B2.m_2).
package B2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object j0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Float m0(List<Float> values) {
        return CollectionsKt.minOrNull(values);
    }
}
