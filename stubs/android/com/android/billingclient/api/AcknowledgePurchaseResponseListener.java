// Stand-in for Play Billing (com.android.billingclient:billing): acknowledge callback. Not the library's code.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
