package app.lifecycle

import java.util.concurrent.atomic.AtomicBoolean
import y.p.p
import y.p.w_2
import y.p.x_2

/**
 * Delivers each value set through [i] to an observer only once.
 */
class SingleLiveEvent<T> : w_2<T>() {

    private val pending = AtomicBoolean(false)

    override fun e(owner: p, observer: x_2<in T>) {
        super.e(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.c(t)
            }
        }
    }

    override fun i(value: T) {
        // The flag is set before delegating so the wrapped observer sees it as pending when the
        // value arrives.
        pending.set(true)
        super.i(value)
    }
}
