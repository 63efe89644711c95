// Stand-in for Glance's background image modifier (R8-renamed w0.d_2).
package w0;

public final class d_2 implements p_2 {
    public final f_2 image;

    public d_2(f_2 image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "background=" + image;
    }
}
