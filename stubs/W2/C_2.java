// Stand-in for kotlinx.coroutines' R8-merged statics (R8-renamed W2.C_2): JobSupport's state helpers.
package W2;

import kotlinx.coroutines.JobSupportKt;

public final class C_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object u(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
