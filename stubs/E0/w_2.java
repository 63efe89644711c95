// Stand-in for Glance's WidthModifier (R8-renamed E0.w_2).
package E0;

public final class w_2 implements w0.p_2 {
    public final J0.Dimension width;

    public w_2(J0.Dimension width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "width=" + width;
    }
}
