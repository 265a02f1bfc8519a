/*
 * Ties the lifetime of Rx subscriptions to the view model, so work started from it ends when the
 * view model is cleared.
 */
package app.ui.base

import android.app.Application
import io.reactivex.disposables.CompositeDisposable

/**
 * View model that holds the application and the Rx subscriptions it starts; they are disposed
 * when the view model is cleared.
 */
abstract class DisposableViewModel(val application: Application) : BaseViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable.
        disposables.clear()
        super.onCleared()
    }
}
