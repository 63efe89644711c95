// Stand-in for Glance's RowScope (R8-renamed E0.t_2).
package E0;

public final class t_2 {
    public static final t_2 a = new t_2();
}
