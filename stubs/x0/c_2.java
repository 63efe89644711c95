// Stand-in for Glance's ActionParameters.Key (R8-renamed x0.c_2).
package x0;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
