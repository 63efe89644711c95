// Stand-in for Glance's HeightModifier (R8-renamed E0.o_2).
package E0;

public final class o_2 implements w0.p_2 {
    public final J0.Dimension height;

    public o_2(J0.Dimension height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "height=" + height;
    }
}
