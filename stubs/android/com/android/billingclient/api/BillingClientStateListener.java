// Stand-in for Play Billing (com.android.billingclient:billing): connection callbacks. Not the library's code.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
