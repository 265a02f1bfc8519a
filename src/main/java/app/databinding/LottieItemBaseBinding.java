/*
 * Abstract data-binding base for a layout with a container frame and a Lottie animation view,
 * carrying one SubscriptionsPageViewState variable stored in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.subscription.billing.SubscriptionsPageViewState;

public abstract class LottieItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animation;

  @Bindable
  public SubscriptionsPageViewState mItem;

  public LottieItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LottieAnimationView animation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.animation = animation;
  }

  /**
   * The setter and getAnimationItem are named for the animation item, yet the getter reads mItem,
   * so an implementation has to assign that field for the getter to see the value.
   */
  public abstract void setAnimationItem(@Nullable SubscriptionsPageViewState AnimationItem);

  public SubscriptionsPageViewState getAnimationItem() {
    return mItem;
  }
}
