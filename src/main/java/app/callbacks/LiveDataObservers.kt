package app.callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Every value reaches the block, also an empty one. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, block: (T?) -> Unit) =
    observe(owner, FunctionObserver<T?> { block(it) })

/** Only values reach the block. */
fun <T : Any> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner, NullSafeObserver<T> { block(it) })
