// Stand-in for Glance's CornerRadiusModifier (R8-renamed y0.E_2).
package y0;

public final class E_2 implements w0.p_2 {
    public final J0.c_2 radius;

    public E_2(J0.c_2 radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "cornerRadius=" + radius;
    }
}
