/*
 * A single shared object serves as the callback for purchase acknowledgement responses, and its
 * handler body is empty.
 */
package app.home

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

object PurchaseUpdateListener : AcknowledgePurchaseResponseListener {
    // The result is ignored.
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    }
}
