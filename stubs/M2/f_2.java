// Stand-in for Kotlin's Function3 (R8-renamed M2.f_2): Kotlin calls it through invoke.
package M2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
