/*
 * Adapts a lambda into a LiveData Observer that gets each changed value.
 */
package app.callbacks

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
