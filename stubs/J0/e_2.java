// Stand-in for Glance's Dimension.Fill (R8-renamed J0.e_2).
package J0;

public final class e_2 extends Dimension {
    public static final e_2 a = new e_2();

    @Override
    public String toString() {
        return "fill";
    }
}
