// Stand-in for Kotlin's Ref.ObjectRef (R8-renamed N2.p_2).
package N2;

public final class p_2 {
    public Object g;
}
