// Stand-in for Compose's Color (R8-renamed C.a_2): a packed sRGB value, ARGB in the high 32 bits.
package C;

public final class a_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long d = 0xFFFFFFFFL << 32;
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    private static float channel(long value, int shift) {
        return ((value >>> (32 + shift)) & 0xFF) / 255f;
    }

    public static float d(long value) {
        return channel(value, 16);
    }

    public static float c(long value) {
        return channel(value, 8);
    }

    public static float b(long value) {
        return channel(value, 0);
    }
}
