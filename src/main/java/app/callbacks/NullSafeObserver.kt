package app.callbacks

import y.p.x_2

/**
 * Null values are dropped, so the callback never has to handle null.
 */
class NullSafeObserver<T>(private val callback: (T) -> Unit) : x_2<T> {
    override fun c(value: T) {
        if (value != null) {
            callback(value)
        }
    }
}
