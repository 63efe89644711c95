// Stand-in for Glance's goAsync coroutine body (R8-renamed y0.F_2): runs the block on the scope, then finishes the broadcast.
package y0;

import android.content.BroadcastReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class F_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function2<Object, Object, Object> block;
    private final CoroutineScope scope;
    private final BroadcastReceiver.PendingResult result;

    public F_2(Function2<Object, Object, Object> block, CoroutineScope scope, BroadcastReceiver.PendingResult result, Continuation<?> completion) {
        this.block = block;
        this.scope = scope;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        Continuation<Object> outer = (Continuation<Object>) continuation;
        // A block that suspends finishes the broadcast when it resumes.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                finish();
                outer.resumeWith(value);
            }
        };
        boolean suspended = false;
        try {
            Object value = block.invoke(scope, completion);
            suspended = value == IntrinsicsKt.getCOROUTINE_SUSPENDED();
            return value;
        } finally {
            if (!suspended) {
                finish();
            }
        }
    }

    // goAsync() returns null outside onReceive, and then there is nothing to finish.
    private void finish() {
        if (result != null) {
            result.finish();
        }
    }
}
