// Stand-in for Glance's Dimension.Dp (R8-renamed J0.c_2).
package J0;

public final class c_2 extends Dimension {
    public final float a;

    public c_2(float dp) {
        this.a = dp;
    }

    @Override
    public String toString() {
        return (a == (int) a ? String.valueOf((int) a) : String.valueOf(a)) + "dp";
    }
}
