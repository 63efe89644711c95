// Stand-in for okio's Source (R8-renamed f3.s_2): wraps a real okio.Source.
package f3;

public class s_2 {
    public final okio.Source a;

    public s_2(okio.Source source) {
        this.a = source;
    }
}
