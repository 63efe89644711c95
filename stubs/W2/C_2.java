// Stand-in for kotlinx.coroutines' R8-merged statics (R8-renamed W2.C_2): SupervisorJob, CoroutineScope, launch and JobSupport's state helpers.
package W2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;

public final class C_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static D2.g_2 c() {
        return new D2.g_2(SupervisorKt.SupervisorJob(null));
    }

    public static CoroutineScope a(D2.i_2 context) {
        return CoroutineScopeKt.CoroutineScope(context.context);
    }

    // launch$default: mask bit 1 defaults the context, bit 2 the start.
    public static Job n(CoroutineScope scope, D2.i_2 context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context.context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object u(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
