package app.home

import android.widget.Toast
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.HomeActivity
import f0.a.b0_2
import f0.a.o0
import o.a.a.a.f1.l.y0

class RestoreSubscriptionsCoroutine(val coroutineScope: b0_2, val activity: HomeActivity, val restorePurchases : Boolean) {

    suspend fun restoreSubscriptions() {
        // Queries "subs" purchases off the main dispatcher; a null billing client yields a null
        // result.
        val result = y0.v0(o0.b_4) {
            activity.billingClient?.b("subs")
        }
        // Runs even when restorePurchases is false, so known purchases are always applied.
        activity.handlePurchases(result?.a)
        if (restorePurchases) {
            val areProductsRestored = result?.a?.isNotEmpty()
            // Only tell the user when purchases were actually found.
            if (w.a.a.b.h.a.V1(areProductsRestored)) {
                // The toast is shown from a different dispatcher than the billing query.
                y0.v0(o0.a()) {
                    Toast.makeText(activity, activity.getString(R.string.products_restored), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
