// Stand-in for Glance's TranslationContext (R8-renamed y0.P0_2): the counter of the last view id handed out.
package y0;

import java.util.concurrent.atomic.AtomicInteger;

public final class P0_2 {
    public final AtomicInteger g;

    public P0_2(AtomicInteger lastViewId) {
        this.g = lastViewId;
    }
}
