// Stand-in for Glance's GlanceModifier companion (R8-renamed w0.n_2): a = the empty modifier; also
// the combined chain, printed as its elements joined by ", ".
package w0;

import java.util.List;
import java.util.stream.Collectors;

public final class n_2 implements p_2 {
    public static final n_2 a = new n_2(List.of());
    private final List<p_2> elements;

    n_2(List<p_2> elements) {
        this.elements = elements;
    }

    @Override
    public List<p_2> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.stream().map(Object::toString).collect(Collectors.joining(", "));
    }
}
