// Stand-in for Glance's Alignment (R8-renamed E0.c_2); g = Center.
package E0;

public final class c_2 {
    public static final c_2 g = new c_2("Center");
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
