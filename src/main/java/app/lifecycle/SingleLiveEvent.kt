package app.lifecycle

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each value set through [i] to an observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag is set before delegating so the wrapped observer sees it as pending when the
        // value arrives.
        pending.set(true)
        super.setValue(value)
    }

    /** Posts the value (null for a plain event) to the one observer waiting for it. */
    fun call(value: T?) {
        setValue(value)
    }
}
