/*
 * Gathers helpers that Java code can call as AppUtils.name(...): null defaults, a ViewModel's
 * coroutine scope, binding inflation, status bar colouring, LiveData observing and launch
 * parameters. The suspend helpers turn a call's outcome into a Result, or pass what a CacheRequest
 * loaded on to a CacheHandler. Most members forward to an extension function or a library call.
 */
package app.config

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.CacheHandler
import app.cache.CacheRequest
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import com.jaeger.library.StatusBarUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The app's small helpers, for Kotlin and Java callers alike.
 */
object AppUtils {

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun valueOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /**
     * Null and false both give false. Only an actual true gives true.
     */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /**
     * Gives Java callers the viewModelScope extension property as a plain static call.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Runs the call; its result or the exception it failed with comes back as a Result. */
    suspend fun <T> safeCall(call: suspend () -> T): Result<T> = try {
        Result.success(call())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it still stops the coroutine; wrapped in a failure, it
        // would let the caller carry on.
        throw e
    } catch (e: Exception) {
        // Only Exception is caught. An Error such as OutOfMemoryError still propagates.
        Result.failure(e)
    }

    suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> = safeCall(call)

    suspend fun <T> callApi(call: suspend () -> T): Result<T> = safeCall(call)

    /** Loads the cached data and hands it to the handler. */
    suspend fun execute(request: CacheRequest, handler: CacheHandler) {
        // load finishes before handle starts. A null from load reaches the handler as it is.
        handler.handle(request.load())
    }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int, attachToParent: Boolean = true): T =
        parent.inflateBinding(layoutId, attachToParent)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, statusBarAlpha: Int) =
        StatusBarUtil.setColor(activity, color, statusBarAlpha)

    /** Every change reaches the block, also an empty one. */
    @JvmStatic
    fun <T> observeChanges(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) =
        liveData.observe(owner, FunctionObserver<T> { block(it) })

    /** Only values reach the block. */
    @JvmStatic
    fun <T : Any> observeValues(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) =
        liveData.observe(owner, NullSafeObserver<T> { block(it) })

    /** The partner id the app was opened with (launch intent extra or link parameter "partner_id"). */
    @JvmStatic
    fun getPrimaryParam(activity: Activity): String? = launchParam(activity, "partner_id")

    /** The partner key the app was opened with (launch intent extra or link parameter "partner_key"). */
    @JvmStatic
    fun getSecondaryParam(activity: Activity): String? = launchParam(activity, "partner_key")

    /**
     * A launch with no intent gives null.
     */
    private fun launchParam(activity: Activity, name: String): String? {
        // The extra wins. The link's query is read only when no extra exists. Opaque URIs such as
        // mailto: are skipped, because getQueryParameter throws on non-hierarchical URIs.
        val intent = activity.intent ?: return null
        return intent.getStringExtra(name)
            ?: intent.data?.takeIf { it.isHierarchical }?.getQueryParameter(name)
    }
}
