// Stand-in for Compose's TextUnit (R8-renamed E.c_2): the float value in the low 32 bits.
package E;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static c_2 sp(float value) {
        return new c_2((Float.floatToIntBits(value) & 0xFFFFFFFFL) | 0x100000000L);
    }

    @Override
    public String toString() {
        float value = Float.intBitsToFloat((int) a);
        return (value == (int) value ? String.valueOf((int) value) : String.valueOf(value)) + "sp";
    }
}
