// Stand-in for DataStore's Preferences.Key<String> (R8-renamed o0.e_2).
package o0;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
