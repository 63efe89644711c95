// Stand-in for Kotlin's Function1 (R8-renamed M2.c_2): Kotlin calls it through invoke.
package M2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(p1);
    }
}
