// Stand-in for Glance's PaddingModifier (R8-renamed E0.q_2): left, top, right, bottom.
package E0;

public final class q_2 implements w0.p_2 {
    public final J0.c_2 left;
    public final J0.c_2 top;
    public final J0.c_2 right;
    public final J0.c_2 bottom;

    public q_2(J0.c_2 left, J0.c_2 top, J0.c_2 right, J0.c_2 bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "padding(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
