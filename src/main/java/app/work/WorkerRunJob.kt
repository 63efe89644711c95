/*
 * Runs a coroutine worker's doWork once and completes that worker's future with the result, or
 * with whatever it threw.
 */
package app.work

import androidx.work.CoroutineWorker

internal class WorkerRunJob(private val worker: CoroutineWorker) {
    suspend fun run() {
        try {
            val res = worker.doWork()
            worker.future.set(res)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
