/*
 * Declares the binding contract for a layout that holds a toolbar and a Lottie loading animation.
 * Both view references are fixed at construction. The view-state variable is kept in a public
 * field and published through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.subscription.creditcard.CreditCardSubscriptionsPageViewState;

public abstract class LoadingToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final LottieAnimationView loadingView;

  /**
   * Assigning this field directly skips setViewModel, and with it any rebinding an implementation
   * requests there.
   */
  public CreditCardSubscriptionsPageViewState viewModel;

  public LoadingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LottieAnimationView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(CreditCardSubscriptionsPageViewState viewModel);

  public CreditCardSubscriptionsPageViewState getViewModel() {
    return viewModel;
  }
}
