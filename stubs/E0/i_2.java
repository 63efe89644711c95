// Stand-in for Glance's ColumnScope (R8-renamed E0.i_2).
package E0;

public final class i_2 {
    public static final i_2 a = new i_2();
}
