// Stand-in for Compose's SnapshotKt statics (R8-renamed A.n_2): the lock, the global write observers and the current global snapshot.
package A;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static final Object b = new Object();
    public static final List<Function1<Object, Unit>> g = new ArrayList<>();
    public static final AtomicReference<c_2> h = new AtomicReference<>(new c_2());

    // advanceGlobalSnapshot: the writes recorded so far are applied and a fresh global snapshot starts.
    public static void a() {
        synchronized (b) {
            h.set(new c_2());
        }
    }
}
