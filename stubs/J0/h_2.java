// Stand-in for Glance's FixedColorProvider (R8-renamed J0.h_2) over a packed Compose colour.
package J0;

public final class h_2 {
    public final long a;

    public h_2(long color) {
        this.a = color;
    }

    @Override
    public String toString() {
        return String.format("#%08X", (int) (a >>> 32));
    }
}
