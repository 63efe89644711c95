// Stand-in for Glance's FontWeight (R8-renamed I0.b_2).
package I0;

public final class b_2 {
    public final int a;

    public b_2(int weight) {
        this.a = weight;
    }
}
