/*
 * Binds a web view and a loading animation to a payment form state. setState, or setVariable with
 * id 4, stores the state and sets dirty bit 0, while the constructor and invalidateAll set bit 1.
 * executeBindings derives both visibilities from the state's url, pageLoading and success fields,
 * so the page and the animation are shown or hidden as the form loads.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.subscription.creditcard.paymentform.CreditCardPaymentFormViewState;

public class WebLottieBinding extends WebLottieBaseBinding {

    public long dirtyFlags;

    public final FrameLayout rootLayout;

    public WebLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests three slots: 0 is the root FrameLayout, 1 is the WebView and 2 is the
        // animation; the private constructor passes slot 2 before slot 1 to match the base order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WebLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (WebView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        LottieAnimationView lottieAnimationView = this.loadingAnimation;
        lottieAnimationView.setTag(null);
        this.webView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the full-refresh bit, so the first pass sets both visibilities.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int i;
        int loadingVisibility = 0;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditCardPaymentFormViewState state = this.state;
        // Mask 3 matches either bit. With a null state, both views are set visible (0).
        if ((dirtyFlags2 & 3) != 0 && state != null) {
            CharSequence str = state.url;
            // A null url is treated as an empty string, so it hides the web view instead of
            // failing in length().
            if (str == null) {
                str = "";
            }
            // The web view shows only a loaded, successful, non-empty page
            if (str.length() <= 0 || state.pageLoading || !state.success) {
                // Example: a non-empty url with pageLoading false and success true gives 0; the
                // same state with success false gives 8 (View.GONE).
                i = 8;
            } else {
                i = 0;
            }
            // The animation is shown while pageLoading is true and hidden (8) otherwise, so for a
            // non-null state the web view and the animation are never both visible.
            if (!state.pageLoading) {
                loadingVisibility = 8;
            }
        } else {
            i = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            LottieAnimationView lottieAnimationView = this.loadingAnimation;
            lottieAnimationView.setVisibility(loadingVisibility);
            WebView webView = this.webView;
            webView.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setState(CreditCardPaymentFormViewState state) {
        // Stores the state before raising bit 0, so the scheduled pass sees it.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 4 is the id that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still matches mask 3, so the next pass recomputes both visibilities from
            // the current state.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of another type throws ClassCastException in the
        // cast.
        if (4 == variableId) {
            setState((CreditCardPaymentFormViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
