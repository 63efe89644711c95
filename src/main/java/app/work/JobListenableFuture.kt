/*
 * Wraps a settable WorkManager future, which is created empty by default.
 */
package app.work

import androidx.work.impl.utils.futures.SettableFuture

internal class JobListenableFuture<R>(val underlying: SettableFuture<R> = SettableFuture())
