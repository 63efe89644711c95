/*
 * Pairs a job future with a coroutine worker, and run targets the future's underlying result.
 */
package app.work

import androidx.work.CoroutineWorker

internal class ForegroundJob(private val future: JobListenableFuture<*>, private val worker: CoroutineWorker) {
    suspend fun run() {
        future.underlying.set(error("Not implemented"))
    }
}
