package app.callbacks

import y.p.x_2

/**
 * Adapts a Kotlin lambda to the observer interface, passing every value, null included.
 */
class FunctionObserver<T>(private val callback: (T) -> Unit) : x_2<T> {
    override fun c(value: T) {
        callback(value)
    }
}
