/*
 * Queries subscription purchases from the activity's billing client off the main thread, passes
 * them to the activity, and, when restorePurchases is set, confirms a restore with a toast.
 */
package app.home

import android.widget.Toast
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.HomeActivity
import app.config.AppUtils
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreSubscriptionsCoroutine(val coroutineScope: CoroutineScope, val activity: HomeActivity, val restorePurchases : Boolean) {

    suspend fun restoreSubscriptions() {
        // A null billingClient makes result null instead of throwing.
        val result = withContext(Dispatchers.IO) {
            activity.billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
        }
        // Runs in the caller's context even when restorePurchases is false; it receives null if
        // there is no client or no list.
        activity.handlePurchases(result?.purchasesList)
        if (restorePurchases) {
            val areProductsRestored = result?.purchasesList?.isNotEmpty()
            // Only tell the user when purchases were actually found.
            if (AppUtils.orFalse(areProductsRestored)) {
                // Toasts must be shown from the main thread, so the call switches back to it.
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, activity.getString(R.string.products_restored), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
