// Stand-in for Kotlin's ContinuationImpl (R8-renamed F2.c_2): resuming runs k and hands its outcome to the completion.
package F2;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class c_2 implements D2.d_2 {
    public final D2.d_2 completion;

    public c_2(D2.d_2 completion) {
        this.completion = completion;
    }

    public abstract Object k(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = k(result);
            if (outcome == E2.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
