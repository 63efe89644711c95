// Stand-in for Glance's GlanceModifier (R8-renamed w0.p_2): a chain of modifier elements.
package w0;

import java.util.ArrayList;
import java.util.List;

public interface p_2 {
    /** The elements of this chain, in order. */
    default List<p_2> elements() {
        return List.of(this);
    }

    /** then: this chain followed by other. */
    default p_2 d(p_2 other) {
        List<p_2> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new n_2(all);
    }
}
