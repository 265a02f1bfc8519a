/*
 * Wraps suspending calls so that their failures come back as Result values, while coroutine
 * cancellation still propagates.
 */
package app.ui.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models. safeApiCall runs a suspending call and hands back its outcome as a
 * Result, so a failed request reaches the caller as a value instead of an exception.
 */
abstract class BaseViewModel : ViewModel() {

    suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> =
        try {
            Result.success(call())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
