// Stand-in for Compose's ComposerKt holder (R8-renamed t.v_2): its static marker a.
package t;

public final class v_2 {
    public static final N_2 a = new N_2();
}
