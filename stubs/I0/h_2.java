// Stand-in for Glance's TextStyle (R8-renamed I0.h_2): colour, font size, weight; the 4th argument
// and the defaults mask are accepted as the call sites pass them.
package I0;

public final class h_2 {
    public final J0.h_2 color;
    public final E.c_2 fontSize;
    public final b_2 fontWeight;

    public h_2(J0.h_2 color, E.c_2 fontSize, b_2 fontWeight, Object fontStyle, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("style(");
        if (color != null) out.append("color=").append(color).append(' ');
        if (fontSize != null) out.append("size=").append(fontSize).append(' ');
        if (fontWeight != null) out.append("weight=").append(fontWeight.a).append(' ');
        return out.toString().trim() + ")";
    }
}
