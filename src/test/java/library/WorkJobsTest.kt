/*
 * Checks that WorkerRunJob runs a worker's doWork and settles the worker's future with the
 * returned value or the thrown exception, which get then rethrows wrapped in ExecutionException.
 * It also checks that ForegroundJob fails with "Not implemented" before any work is done.
 */
package library

import androidx.work.CoroutineWorker
import app.work.ForegroundJob
import app.work.JobListenableFuture
import app.work.WorkerRunJob
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkJobsTest {
    /**
     * Test worker whose doWork returns or throws whatever the given lambda does, so one class
     * covers both the success path and the failure path.
     */
    private class Worker(private val work: () -> Any?) : CoroutineWorker() {
        override suspend fun doWork(): Any? = work()
    }

    @Test
    fun runCompletesTheFutureWithTheResultOrTheError() = runBlocking {
        val done = Worker { "done" }
        WorkerRunJob(done).run()
        assertEquals("done", done.future.get())
        val failing = Worker { throw IllegalStateException("boom") }
        WorkerRunJob(failing).run()
        // The worker's IllegalStateException reaches get as the cause of an ExecutionException, so
        // its message is read from cause.
        assertEquals("boom", assertThrows(ExecutionException::class.java) { failing.future.get() }.cause!!.message)
    }

    @Test
    fun foregroundJobIsNotImplemented() {
        val future = JobListenableFuture<Any?>()
        // runBlocking sits inside the assertThrows lambda so the exception from the suspending run
        // escapes synchronously to assertThrows.
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { ForegroundJob(future, Worker { 1 }).run() } }
        assertEquals("Not implemented", e.message)
    }
}
