// Stand-in for an unclassified library base class (R8-renamed x1.l_2) built with a name.
package x1;

public class l_2 {
    public l_2(String name) {
    }
}
