// Stand-in for Play Billing (com.android.billingclient:billing, pre-5.0 API): there is no store here, so it answers
// UNPAID. Product details come from the plain catalogue file assets/billing/sku_catalogue.json (a JSON array of
// product objects: productId, type, price, price_amount_micros, price_currency_code, subscriptionPeriod,
// freeTrialPeriod). No purchase exists unless a test's own call sets one (the *ForTest hooks below, called only by
// tests); a purchase flow without one ends as USER_CANCELED. Not the library's code. Callbacks run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final String CATALOGUE_ASSET = "billing/sku_catalogue.json";

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    // region test hooks: only tests call these -------------------------------------------------

    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();
    private static Purchase nextFlowPurchase;

    /** The subscriptions the store reports as owned (queryPurchases). */
    public static synchronized void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedPurchases.clear();
        ownedPurchases.addAll(purchases);
    }

    /** The purchase the next purchase flow of one of its products completes with. */
    public static synchronized void setNextFlowPurchaseForTest(Purchase purchase) {
        nextFlowPurchase = purchase;
    }

    public static synchronized boolean isAcknowledgedForTest(String purchaseToken) {
        return acknowledgedTokens.contains(purchaseToken);
    }

    public static synchronized void resetForTest() {
        ownedPurchases.clear();
        acknowledgedTokens.clear();
        nextFlowPurchase = null;
    }

    // endregion ---------------------------------------------------------------------------------

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub always reports OK at once and never calls onBillingServiceDisconnected, whereas
     * the library binds to the Play Store service and can fail or lose the connection.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            mainHandler.post(() -> detailsListener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : catalogue()) {
            if (params.getSkusList().contains(details.getSku())
                    && (params.getSkuType() == null || params.getSkuType().equals(details.getType()))) {
                found.add(details);
            }
        }
        mainHandler.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * The activity argument is ignored and no purchase screen opens, unlike the library, which
     * starts its purchase UI from that activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        final SkuDetails details = params.getSkuDetails();
        if (details == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No SkuDetails");
        }
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextFlowPurchase != null && nextFlowPurchase.getSkus().contains(details.getSku()) ? nextFlowPurchase : null;
            if (purchase != null) {
                nextFlowPurchase = null;
                ownedPurchases.add(purchase);
            }
        }
        if (purchase == null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No store"), null));
        } else {
            final List<Purchase> purchases = new ArrayList<>(Collections.singletonList(purchase));
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        final BillingResult billingResult;
        String token = params.getPurchaseToken();
        synchronized (BillingClient.class) {
            if (!ready) {
                billingResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
            } else if (token == null || token.isEmpty()) {
                billingResult = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token");
            } else if (ownsToken(token)) {
                acknowledgedTokens.add(token);
                billingResult = result(BillingResponseCode.OK, "");
            } else {
                billingResult = result(BillingResponseCode.ITEM_NOT_OWNED, "");
            }
        }
        mainHandler.post(() -> ackListener.onAcknowledgePurchaseResponse(billingResult));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        // Any type but SUBS yields an empty list, so owned in-app products are never reported
        // here, unlike the library.
        if (SkuType.SUBS.equals(skuType)) {
            synchronized (BillingClient.class) {
                purchases.addAll(ownedPurchases);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases);
    }

    private static boolean ownsToken(String token) {
        for (Purchase purchase : ownedPurchases) {
            if (token.equals(purchase.getPurchaseToken())) {
                return true;
            }
        }
        return false;
    }

    private List<SkuDetails> catalogue() {
        List<SkuDetails> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CATALOGUE_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                list.add(new SkuDetails(array.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            // No catalogue: the store knows no products.
        }
        return list;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
