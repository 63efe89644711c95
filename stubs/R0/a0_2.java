// Stand-in for RecyclerView.State (R8-renamed R0.a0_2): the adapter's item count.
package R0;

public class a0_2 {
    private final int itemCount;

    public a0_2(int itemCount) {
        this.itemCount = itemCount;
    }

    public int b() {
        return itemCount;
    }
}
