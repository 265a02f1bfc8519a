/*
 * Extension functions on view groups, contexts, snackbars and LiveData; AppUtils forwards its
 * inflation to inflateBinding. The intent helpers add FLAG_ACTIVITY_NEW_TASK so that any Context,
 * not only an Activity, can start them. openPlayStore falls back on openUrl, which logs instead of
 * throwing when no app can handle the address.
 */
package app.config

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import com.google.android.material.snackbar.Snackbar

/**
 * Inflates a data-bound layout into this view group; custom views attach it to themselves, list
 * adapters pass attachToParent = false.
 */
@JvmOverloads
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int, attachToParent: Boolean = true): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, attachToParent)

/**
 * A null receiver gives false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Null and false both give false.
 */
fun Boolean?.isTrue(): Boolean = this == true

/** Opens the address in a browser; does nothing when no app can show it. */
fun Context.openUrl(url: String) {
    // A blank or empty address returns before any intent is built.
    if (url.isBlank()) return
    try {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // The failure is logged and swallowed, so callers never see the exception.
        app.logging.Logger.error("No app to open $url")
    }
}

/** Opens this app's page in the Play Store app, or on the web when the store app is missing. */
fun Context.openPlayStore() {
    try {
        // Tries the market scheme first. If no store app is installed, the https page is opened
        // instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=$packageName")
    }
}

/** Opens this app's page in the system settings (where a denied permission can be granted). */
fun Context.startWhatsApp() {
    // Uri.fromParts gives package:<packageName>, the form the application details screen expects.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** Sets the snackbar's action with its text colour (a colour resource). */
fun Snackbar.setSnackbarAction(actionText: String, textColor: Int, action: (View) -> Unit): Snackbar {
    // textColor is a colour resource id and is resolved against the snackbar's context.
    setActionTextColor(ContextCompat.getColor(context, textColor))
    // Returns the snackbar from setAction so calls can be chained.
    return setAction(actionText, action)
}

/** Every event reaches the block, also the ones posted without a value. */
fun <T> LiveData<T>.observeEvents(owner: LifecycleOwner, block: (T?) -> Unit) =
    observe(owner, FunctionObserver<T?> { block(it) })

/** Only messages with a value reach the block. */
fun <T : Any> LiveData<T>.observeMessages(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner, NullSafeObserver<T> { block(it) })
