// Stand-in for an unclassified library class (R8-renamed J1.g_2; likely a merged lambda) built with a variant number.
package J1;

public final class g_2 {
    public g_2(int variant) {
    }
}
