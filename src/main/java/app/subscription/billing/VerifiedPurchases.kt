package app.subscription.billing

import com.android.billingclient.api.Purchase
import com.telnonia.followly.security.Security
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity

/**
 * The purchases the paywall accepts (SubscriptionsActivity.onPurchasesUpdated, same key): PURCHASED and
 * signed with the app's licence key. Used where owned purchases are restored (HomeActivity).
 */
fun verifiedPurchases(purchases: List<Purchase>?): List<Purchase> =
    purchases.orEmpty().filter { purchase ->
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            Security.verifyPurchase(SubscriptionsActivity.LICENSE_KEY, purchase.originalJson, purchase.signature)
    }
