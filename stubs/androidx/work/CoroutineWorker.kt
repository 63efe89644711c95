// Stand-in for WorkManager's CoroutineWorker: the suspending doWork and the future its outcome completes.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

abstract class CoroutineWorker {
    val future: SettableFuture<Any?> = SettableFuture()

    abstract suspend fun doWork(): Any?
}
