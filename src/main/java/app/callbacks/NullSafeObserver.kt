/*
 * Forwards observed values to a callback and drops nulls, so the callback only ever receives a
 * non-null T.
 */
package app.callbacks

import androidx.lifecycle.Observer

class NullSafeObserver<T : Any>(private val callback: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) {
            callback(value)
        }
    }
}
