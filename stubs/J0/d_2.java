// Stand-in for Glance's Dimension.Expand (R8-renamed J0.d_2).
package J0;

public final class d_2 extends Dimension {
    public static final d_2 a = new d_2();

    @Override
    public String toString() {
        return "expand";
    }
}
