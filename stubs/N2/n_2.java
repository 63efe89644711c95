// Stand-in for Kotlin's Ref.IntRef (R8-renamed N2.n_2).
package N2;

public final class n_2 {
    public int g;
}
