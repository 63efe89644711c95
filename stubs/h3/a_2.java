// Stand-in for Glance's size modifier functions (R8-renamed h3.a_2): width, height, fillMaxWidth.
package h3;

public final class a_2 {
    public static w0.p_2 b0(w0.p_2 modifier, int dp) {
        return modifier.d(new E0.w_2(new J0.c_2(dp)));
    }

    public static w0.p_2 K(w0.p_2 modifier, int dp) {
        return modifier.d(new E0.o_2(new J0.c_2(dp)));
    }

    public static w0.p_2 x(w0.p_2 modifier) {
        return modifier.d(new E0.w_2(J0.e_2.a));
    }
}
