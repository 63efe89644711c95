// Stand-in for Kotlin's Ref.BooleanRef (R8-renamed N2.m_2).
package N2;

public final class m_2 {
    public boolean g;
}
