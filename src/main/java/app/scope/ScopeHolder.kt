/*
 * Lets subclasses launch coroutines on Dispatchers.IO under one parentless Job and collect RxJava
 * subscriptions.
 */
package app.scope

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class ScopeHolder : CoroutineScope {
    val job: CompletableJob = Job(null)
    val disposables by lazy { CompositeDisposable() }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /** Stops the work started here: cancels every coroutine and disposes every subscription. */
    fun clearScope() {
        // A cancelled job stays cancelled, so coroutines launched here afterwards are cancelled
        // immediately.
        job.cancel()
        disposables.clear()
    }
}
