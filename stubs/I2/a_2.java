// Stand-in for Kotlin's JDK7PlatformImplementations.ReflectSdkVersion (R8-renamed I2.a_2): Android's SDK_INT, read by reflection.
package I2;

public final class a_2 {
    public static final Integer a = find();

    private static Integer find() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
