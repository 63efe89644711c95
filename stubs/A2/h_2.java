// Stand-in for Kotlin's Unit (R8-renamed A2.h_2).
package A2;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
