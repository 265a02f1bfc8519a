/*
 * Abstract base that keeps a Lottie loading animation, a WebView and the current credit-card
 * payment form state. WebLottieBinding implements setState to store that state and schedule a
 * rebind, and getState returns the stored reference.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.subscription.creditcard.paymentform.CreditCardPaymentFormViewState;

public abstract class WebLottieBaseBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;

    public final WebView webView;

    public CreditCardPaymentFormViewState state;

    public WebLottieBaseBinding(Object bindingComponent, View root, int index, LottieAnimationView lottieAnimationView, WebView webView) {
        super(bindingComponent, root, index);
        this.loadingAnimation = lottieAnimationView;
        this.webView = webView;
    }

    public abstract void setState(CreditCardPaymentFormViewState state2);

    public CreditCardPaymentFormViewState getState() {
        return state;
    }
}
