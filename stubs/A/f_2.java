// Stand-in for Compose's ObserverHandle (R8-renamed A.f_2): disposing removes the global write observer.
package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private final Function1<Object, Unit> observer;

    public f_2(int variant, Function1<Object, Unit> observer) {
        this.observer = observer;
    }

    public void x() {
        synchronized (n_2.b) {
            n_2.g.remove(observer);
        }
    }
}
