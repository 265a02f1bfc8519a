/*
 * Abstract binding that holds a header, body and footer, three rows of text views, an icon, a back
 * button and an animation view. The constructor stores each text view once under a positional name
 * and again under an alias named for package periods, prices, total, trial days, footer and terms,
 * so both field sets point at the same widget objects. The bound
 * CreditCardSubscriptionsMultiplePageViewState lives in the public element field; subclasses
 * implement setElement and getElement only reads the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultiplePageViewState;

public abstract class DetailScreenBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageButton backButton;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final AppCompatImageView icon;
  @NonNull public final LinearLayoutCompat headerLayout;
  @NonNull public final LinearLayoutCompat bodyLayout;
  @NonNull public final LinearLayoutCompat footerLayout;
  @NonNull public final LinearLayoutCompat rowOne;
  @NonNull public final LinearLayoutCompat rowTwo;
  @NonNull public final LinearLayoutCompat rowThree;
  @NonNull public final AutofitTextView titleText;
  @NonNull public final AutofitTextView subtitleText;
  @NonNull public final AutofitTextView valueOne;
  @NonNull public final AutofitTextView valueTwo;
  @NonNull public final AutofitTextView valueThree;
  @NonNull public final AutofitTextView valueFour;
  @NonNull public final AutofitTextView valueFive;
  @NonNull public final AutofitTextView valueSix;
  @NonNull public final AppCompatTextView countText;
  @NonNull public final AppCompatTextView labelText;
  // The same views under the names of their layout ids, as the fragments use them.
  public final AppCompatTextView textViewFooter;
  public final AppCompatTextView textViewSubscriptionTerms;
  public final AutofitTextView textViewFirstPackagePeriod;
  public final AutofitTextView textViewSecondPackagePeriod;
  public final AutofitTextView textViewThirdPackagePeriod;
  public final AutofitTextView textViewFirstPackagePrice;
  public final AutofitTextView textViewSecondPackagePrice;
  public final AutofitTextView textViewThirdPackagePrice;
  public final AutofitTextView textViewTotalPrice;
  public final AutofitTextView textViewFreeTrialDays;
  /**
   * Public and non-final, so code can write it directly without going through setElement.
   */
  @Nullable public CreditCardSubscriptionsMultiplePageViewState element;

  /**
   * Arguments arrive in a different order from the field declarations: countText comes after
   * subtitleText, and labelText comes after valueThree. Many parameters share a type, so a caller
   * that swaps two of them still compiles but wires the wrong view into both a field and its
   * alias.
   */
  public DetailScreenBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat headerLayout, @NonNull LinearLayoutCompat bodyLayout,
      @NonNull LinearLayoutCompat footerLayout, @NonNull LinearLayoutCompat rowOne,
      @NonNull LinearLayoutCompat rowTwo, @NonNull LinearLayoutCompat rowThree,
      @NonNull AutofitTextView titleText, @NonNull AutofitTextView subtitleText,
      @NonNull AppCompatTextView countText, @NonNull AutofitTextView valueOne,
      @NonNull AutofitTextView valueTwo, @NonNull AutofitTextView valueThree,
      @NonNull AppCompatTextView labelText, @NonNull AutofitTextView valueFour,
      @NonNull AutofitTextView valueFive, @NonNull AutofitTextView valueSix,
      @NonNull LottieAnimationView animationView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.labelText = labelText;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.animationView = animationView;
    // Aliases are plain references to the same views, so text set through textViewFooter appears
    // on countText. The aliases pair period and price per package as titleText/subtitleText,
    // valueTwo/valueThree and valueFour/valueFive. valueSix is the total and valueOne the
    // free-trial days. The aliases lack @NonNull but hold the same non-null constructor arguments.
    this.textViewFooter = countText;
    this.textViewSubscriptionTerms = labelText;
    this.textViewFirstPackagePeriod = titleText;
    this.textViewSecondPackagePeriod = valueTwo;
    this.textViewThirdPackagePeriod = valueFour;
    this.textViewFirstPackagePrice = subtitleText;
    this.textViewSecondPackagePrice = valueThree;
    this.textViewThirdPackagePrice = valueFive;
    this.textViewTotalPrice = valueSix;
    this.textViewFreeTrialDays = valueOne;
  }

  /**
   * Abstract here; this class has no body that stores the value or requests a rebind.
   */
  public abstract void setElement(@Nullable CreditCardSubscriptionsMultiplePageViewState element);

  /**
   * Returns whatever element currently holds, which is null until something assigns it.
   */
  public CreditCardSubscriptionsMultiplePageViewState getElement() {
    return element;
  }
}
