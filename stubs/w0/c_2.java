// Stand-in for Glance's background colour modifier (R8-renamed w0.c_2).
package w0;

public final class c_2 implements p_2 {
    public final J0.h_2 color;

    public c_2(J0.h_2 color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "background=" + color;
    }
}
