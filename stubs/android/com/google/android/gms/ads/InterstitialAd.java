// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-20 API): no ad network here. loadAd
// "loads" a plain placeholder ad on the main thread (a request without an ad unit id fails with
// ERROR_CODE_INVALID_REQUEST, as the real one does); show() displays it as a full-screen dialog over the activity with
// a close button, calling onAdOpened and, once closed, onAdClosed. An ad shows once; it must be loaded again after.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InterstitialAd {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean loading;
    private Dialog shown;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            if (adUnitId.trim().isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            // Any non-blank id loads; the library's network and no-fill failures never happen
            // here.
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loaded = false;
        Activity activity = (Activity) context;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x30, 0x30, 0x60));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(48);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        root.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setId(android.R.id.closeButton);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            shown = null;
            if (adListener != null) adListener.onAdClosed();
        });
        shown = dialog;
        dialog.show();
        if (adListener != null) adListener.onAdOpened();
    }

    /** The placeholder ad on screen, or null. */
    public Dialog getShownAd() {
        return shown;
    }
}
