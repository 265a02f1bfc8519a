/*
 * Declares the views of a subscription packages layout and one bindable state variable, and leaves
 * the setter to a subclass. Most text views can be reached under two names: a positional one and
 * an alias named after its layout id. Both fields point to the same instance, so writing through
 * either name changes the one view. The constructor fills both sets from the same arguments, and
 * the getter returns the public state field as last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.paywall.SubscriptionsMultiplePageViewState;
import me.grantland.widget.AutofitTextView;

public abstract class SettingsViewBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final AppCompatImageView logoImage;
    public final LinearLayoutCompat topRowLayout;
    public final LinearLayoutCompat firstRowLayout;
    public final LinearLayoutCompat fifthRowLayout;
    public final LinearLayoutCompat fourthRowLayout;
    public final LinearLayoutCompat secondRowLayout;
    public final LinearLayoutCompat thirdRowLayout;
    public final AutofitTextView primaryLabel;
    public final AutofitTextView secondaryLabel;
    public final AppCompatTextView tertiaryLabel;
    public final AutofitTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AutofitTextView valueThree;
    public final AutofitTextView valueFour;
    public final AppCompatTextView valueFive;
    public final AutofitTextView valueSix;
    public final AutofitTextView valueSeven;
    public final AutofitTextView valueEight;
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
     * This field is public, so it can be assigned directly without the setter. getSettingsModel
     * reads it, and it is null until set.
     */
    @Bindable
    public SubscriptionsMultiplePageViewState mSettingsModel;

    /**
     * The row layouts are taken here in order from first to fifth, unlike the field declarations,
     * where the fifth comes before the fourth, so callers must follow this parameter order.
     * valueTwo is the only text view with no alias.
     */
    public SettingsViewBinding(@Nullable Object bindingComponent, @NonNull View root,
                                  int localFieldCount, AppCompatImageButton closeButton,
                                  AppCompatImageView logoImage,
                                  LinearLayoutCompat topRowLayout,
                                  LinearLayoutCompat firstRowLayout,
                                  LinearLayoutCompat secondRowLayout,
                                  LinearLayoutCompat thirdRowLayout,
                                  LinearLayoutCompat fourthRowLayout,
                                  LinearLayoutCompat fifthRowLayout,
                                  AutofitTextView primaryLabel,
                                  AutofitTextView secondaryLabel,
                                  AppCompatTextView tertiaryLabel,
                                  AutofitTextView valueOne,
                                  AppCompatTextView valueTwo,
                                  AutofitTextView valueThree,
                                  AutofitTextView valueFour,
                                  AppCompatTextView valueFive,
                                  AutofitTextView valueSix,
                                  AutofitTextView valueSeven,
                                  AutofitTextView valueEight) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as it is; nothing here checks for null.
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.topRowLayout = topRowLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.fourthRowLayout = fourthRowLayout;
        this.fifthRowLayout = fifthRowLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        // Alias mapping traced: package one uses primaryLabel for its period and secondaryLabel
        // for its price. Package two uses valueThree and valueFour, and package three uses
        // valueSix and valueSeven. valueEight holds the total, valueOne the free trial days,
        // valueFive the terms and tertiaryLabel the footer.
        this.textViewFooter = tertiaryLabel;
        this.textViewSubscriptionTerms = valueFive;
        this.textViewFirstPackagePeriod = primaryLabel;
        this.textViewSecondPackagePeriod = valueThree;
        this.textViewThirdPackagePeriod = valueSix;
        this.textViewFirstPackagePrice = secondaryLabel;
        this.textViewSecondPackagePrice = valueFour;
        this.textViewThirdPackagePrice = valueSeven;
        this.textViewTotalPrice = valueEight;
        this.textViewFreeTrialDays = valueOne;
    }

    /**
     * Null is accepted, so getSettingsModel may return null. The subclass decides how the value
     * reaches mSettingsModel and the views.
     */
    public abstract void setSettingsModel(@Nullable SubscriptionsMultiplePageViewState settingsModel);

    public SubscriptionsMultiplePageViewState getSettingsModel() {
        return mSettingsModel;
    }
}
