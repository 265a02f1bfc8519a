/*
 * Asks the presenter to start validation for a reference id. On success it opens any returned
 * deeplink and stores the returned reference under "key_ref_id", the same key that checkValidation
 * clears. On failure it shows a DialogMessageFragment built from an ErrorDialogModel and logs the
 * message when debugging is enabled.
 */
package ui.verificationprovider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.api.model.ApiResult
import app.util.DebugFlags
import app.model.ErrorDialogModel
import ui.dialog.DialogMessageFragment

/**
 * Starts the validation for [refId]: opens the returned deeplink (if any) and stores the
 * returned reference id, or shows an error dialog on failure.
 */
internal suspend fun ProviderFragment.startValidation(refId: String) {
    when (val startResult = presenter.value.startValidation(refId)) {
        is ApiResult.Success -> {
            val data = startResult.data.result
            // With no deeplink, no activity is started, but the reference is still stored and
            // loading is hidden.
            data.deeplink?.let {
                // The outcome returns to this fragment's onActivityResult with request code 254.
                startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(it)), 254)
            }
            savedState().putString("key_ref_id", data.reference)
            hideLoading()
        }
        is ApiResult.Failure -> {
            // The fallback text is used when the error carries no message.
            val failMessage = startResult.error.message ?: "Something went wrong!"
            val model = ErrorDialogModel(
                null,
                failMessage,
                "android.alert.general.title",
                null,
                "android.alert.general.btnpositive"
            )
            val dialog = DialogMessageFragment()
            val args = Bundle()
            args.putParcelable("KEY_MODEL", model)
            dialog.arguments = args
            // The dialog is shown through parentFragmentManager under this fragment's own tag, and
            // no dispatcher switch is made before it.
            dialog.show(parentFragmentManager, tag)
            hideLoading()
            startResult.error.message?.let {
                if (DebugFlags.enabled) Log.e("EvteTra", it)
            }
        }
    }
}
