package app.scope

import f0.a.i1
import f0.a.o0
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Base for classes needing a coroutine scope tied to one job plus a lazily created disposable
 * container.
 */
open class ScopeHolder : CoroutineScope {
    val job: CompletableJob = i1(null)
    val disposables by lazy { d0.a.y.a() }

    /**
     * All coroutines launched here share job, so cancelling it cancels every child.
     */
    override val coroutineContext: CoroutineContext
        get() = job + o0.b_4
}
