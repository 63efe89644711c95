// Stand-in for Kotlin's Ref.LongRef (R8-renamed N2.o_2).
package N2;

public final class o_2 {
    public long g;
}
