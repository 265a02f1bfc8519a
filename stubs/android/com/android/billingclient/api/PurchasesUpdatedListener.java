// Stand-in for Play Billing (com.android.billingclient:billing): purchase-flow callback. Not the library's code.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
