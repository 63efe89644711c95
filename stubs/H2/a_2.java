// Stand-in for Kotlin's PlatformImplementations.ReflectThrowable (R8-renamed H2.a_2): Throwable.addSuppressed, found by reflection.
package H2;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
