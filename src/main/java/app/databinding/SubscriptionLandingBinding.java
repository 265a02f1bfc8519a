/*
 * Binds the multiple-package subscription screen to a SubscriptionsMultiplePageViewState. Texts,
 * the image URL and visibility flags come from the landing response, while prices come from
 * billing SkuDetails matched by SKU against the remote-config package ids. setSettingsModel stores
 * the model, sets dirty bit 0 and requests a rebind. executeBindings then clears the mask under
 * the lock, derives every value in one pass when the model is non-null, and writes them all to the
 * views. The views are split between fields of the parent SettingsViewBinding, filled through its
 * constructor, and seven fields declared here, all taken from one bindings array.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindings;
import app.subscription.paywall.SubscriptionsMultiplePageViewState;

import com.telnonia.followly.R;

import com.android.billingclient.api.SkuDetails;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import me.grantland.widget.AutofitTextView;

public class SubscriptionLandingBinding extends SettingsViewBinding  {

    /**
     * Assigns slots 22 to 25 of the bindings array to four header, logo and footer views looked up
     * by their ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutHeader, 22);
        sViewsWithIds.put(R.id.imageViewLogo, 23);
        sViewsWithIds.put(R.id.linearLayoutFooter, 24);
        sViewsWithIds.put(R.id.linearLayoutContinue, 25);
    }
    /**
     * Bit 0 marks a new settings model and bit 1 a full invalidation; the all-ones start is
     * overwritten by the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoImage2;
    @NonNull
    public final AppCompatTextView firstTimeText;
    @NonNull
    public final AppCompatTextView secondTimeText;
    @NonNull
    public final AppCompatTextView purchaseButtonText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView priceTimeText;

    public SubscriptionLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25, which the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private SubscriptionLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order, and each cast
        // assumes the slot holds that view type, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[23]
                , (LinearLayoutCompat) bindings[25]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[22]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[13]
                , (AutofitTextView) bindings[6]
                , (AutofitTextView) bindings[7]
                , (AppCompatTextView) bindings[21]
                , (AutofitTextView) bindings[9]
                , (AppCompatTextView) bindings[19]
                , (AutofitTextView) bindings[11]
                , (AutofitTextView) bindings[12]
                , (AppCompatTextView) bindings[20]
                , (AutofitTextView) bindings[15]
                , (AutofitTextView) bindings[16]
                , (AutofitTextView) bindings[18]
        );
        this.closeButton.setTag(null);
        this.firstRowLayout.setTag(null);
        this.fourthRowLayout.setTag(null);
        this.fifthRowLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage2 = (AppCompatImageView) bindings[1];
        this.logoImage2.setTag(null);
        this.firstTimeText = (AppCompatTextView) bindings[10];
        this.firstTimeText.setTag(null);
        this.secondTimeText = (AppCompatTextView) bindings[14];
        this.secondTimeText.setTag(null);
        this.purchaseButtonText = (AppCompatTextView) bindings[17];
        this.purchaseButtonText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.priceTimeText = (AppCompatTextView) bindings[5];
        this.priceTimeText.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.valueEight.setTag(null);
        // Registering the binding on the root under the library's key lets it be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Only the invalidate-all bit is left, so the first executeBindings runs the full pass
            // even before a model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the mask under the lock means a setter running after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SubscriptionsMultiplePageViewState settingsModel = this.mSettingsModel;
        // Either bit triggers the same full recomputation, with no finer split per value.
        long changedFlags = dirtyFlags & 0x3L;
        String secondPackageTimeText;
        String secondPackagePriceText;
        int secondPackagePriceVisibility;
        Drawable threeMonthRowBackground;
        String firstPackageTimeText;
        String footerText;
        int restoreVisibility;
        String thirdPackagePriceText;
        int footerVisibility;
        String restoreText;
        String selectedPriceText;
        String thirdPackageTimeText;
        int selectedPriceVisibility;
        String secondPackagePeriodText;
        String firstPackagePriceText;
        int organicVisibility;
        String buttonText;
        int thirdPackagePriceVisibility;
        int descriptionVisibility;
        Drawable weeklyRowBackground;
        int closeButtonVisibility;
        Drawable monthlyRowBackground;
        Drawable freeDaysBackground;
        String thirdPackagePeriodText;
        int firstPackagePriceVisibility;
        String firstPackagePeriodText;
        String imageUrl;
        String descriptionText;

        // With a null model every value comes from the else branch. When changedFlags is zero,
        // nothing is written below anyway.
        if (changedFlags != 0L && settingsModel != null) {
            // The landing response must hold at least three packages. Indices 1 and 2 use get and
            // index 0 uses first, and these throw on shorter lists outside any try block.
            imageUrl = settingsModel.multipleLandingResponse.getImageUrl();
            secondPackagePeriodText = settingsModel.multipleLandingResponse.getPackages().get(1).getPeriodText();
            thirdPackageTimeText = settingsModel.multipleLandingResponse.getPackages().get(2).getTimeText();

            SkuDetails firstPackageDetail = null;
            // Takes the first SkuDetails whose SKU equals the weekly package id;
            // Intrinsics.areEqual treats two nulls as equal.
            for (SkuDetails detail : settingsModel.productDetailList) {
                if (Intrinsics.areEqual(detail.getSku(), settingsModel.remoteConfigSubsPackages.getWeeklyPackage())) {
                    firstPackageDetail = detail;
                    break;
                }
            }
            // Stays empty unless a matching detail is found and its price parses.
            firstPackagePriceText = "";
            if (firstPackageDetail != null) {
                try {
                    String priceText = CollectionsKt.first(settingsModel.multipleLandingResponse.getPackages()).getPriceText();
                    int periodAsWeek = CollectionsKt.first(settingsModel.multipleLandingResponse.getPackages()).getPeriodAsWeek();
                    String price = firstPackageDetail.getPrice();
                    // Keeps only digits, commas and dots, then turns commas into dots, so "€4,99"
                    // becomes "4,99" and then "4.99". A price such as "1.234,56" becomes
                    // "1.234.56", which parseDouble rejects, so the catch leaves the text empty.
                    double parsedPrice = Double.parseDouble(StringsKt.replace(new Regex("[^0-9,.]").replace(price, ""), ",", ".",
                            false));
                    // Divides by the package's length in weeks and keeps at most two decimals with
                    // a dot separator. For example, 4.99 over 4 weeks is 1.2475, shown as "1.25",
                    // and 8.00 over 4 weeks shows as "2".
                    String weeklyPrice = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
                            .format(parsedPrice / periodAsWeek);
                    String prefix = firstPackageDetail.getPriceCurrencyCode();
                    // priceText serves as a format pattern with the weekly price as its only
                    // argument. With "%s / week" this gives "1.25 / week", and the currency code
                    // prefix makes it "USD 1.25 / week". A mismatched specifier throws and is
                    // caught.
                    String formattedPrice = String.format(priceText, Arrays.copyOf(new Object[]{weeklyPrice}, 1));
                    firstPackagePriceText = prefix + " " + formattedPrice;
                } catch (Exception e) {
                    // an unparsable price leaves the text empty
                }
            }

            Context freeDaysContext = getRoot().getContext();
            // The free-days badge is highlighted when package index 2 is selected, the same index
            // that highlights the monthly row.
            freeDaysBackground = settingsModel.selectedPackageIndex == 2
                    ? ContextCompat.getDrawable(freeDaysContext, R.drawable.subscriptions_free_days_selected_background)
                    : ContextCompat.getDrawable(freeDaysContext, R.drawable.subscriptions_free_days_unselected_background);
            thirdPackagePeriodText = settingsModel.multipleLandingResponse.getPackages().get(2).getPeriodText();
            descriptionText = settingsModel.multipleLandingResponse.getDescriptionText();

            // Uses the same lookup and weekly-price formatting as the weekly package, with the
            // three-month SKU and package index 2.
            SkuDetails thirdPackageDetail = null;
            for (SkuDetails detail : settingsModel.productDetailList) {
                if (Intrinsics.areEqual(detail.getSku(), settingsModel.remoteConfigSubsPackages.getThreeMonthlyPackage())) {
                    thirdPackageDetail = detail;
                    break;
                }
            }
            thirdPackagePriceText = "";
            if (thirdPackageDetail != null) {
                try {
                    String priceText = settingsModel.multipleLandingResponse.getPackages().get(2).getPriceText();
                    int periodAsWeek = settingsModel.multipleLandingResponse.getPackages().get(2).getPeriodAsWeek();
                    String price = thirdPackageDetail.getPrice();
                    String cleanedPrice = new Regex("[^0-9,.]").replace(price, "");
                    double weeklyAmount = Double.parseDouble(StringsKt.replace(cleanedPrice, ",", ".", false)) / periodAsWeek;
                    String weeklyPrice = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(weeklyAmount);
                    String prefix = thirdPackageDetail.getPriceCurrencyCode();
                    String formattedPrice = String.format(priceText, Arrays.copyOf(new Object[]{weeklyPrice}, 1));
                    thirdPackagePriceText = prefix + " " + formattedPrice;
                } catch (Exception e) {
                    // an unparsable price leaves the text empty
                }
            }

            buttonText = settingsModel.multipleLandingResponse.getButtonText();
            Context weeklyRowContext = getRoot().getContext();
            // Row highlighting uses selectedPackageIndex 1, 2 and 3 for the weekly, monthly and
            // three-month rows; any other value leaves all rows unselected.
            weeklyRowBackground = settingsModel.selectedPackageIndex == 1
                    ? ContextCompat.getDrawable(weeklyRowContext,
                    R.drawable.subscription_multiple_landing_selected_item_background)
                    : ContextCompat.getDrawable(weeklyRowContext,
                    R.drawable.subscription_multiple_landing_unselected_item_background);

            Context labelContext = getRoot().getContext();
            // Finds the detail whose SKU equals getSelectedPackageLabel, then picks a string
            // resource by index: 1 for week, 2 for month, 3 for three-month, and an empty label
            // for anything else. The detail's raw price string is inserted, not the per-week
            // figure.
            SkuDetails selectedDetail = null;
            for (SkuDetails detail : settingsModel.productDetailList) {
                if (Intrinsics.areEqual(detail.getSku(), settingsModel.getSelectedPackageLabel())) {
                    selectedDetail = detail;
                    break;
                }
            }
            selectedPriceText = "";
            if (selectedDetail != null) {
                int selectedPackageIndex = settingsModel.selectedPackageIndex;
                String label;
                if (selectedPackageIndex != 1) {
                    if (selectedPackageIndex != 2) {
                        if (selectedPackageIndex != 3) {
                            label = "";
                        } else {
                            label = labelContext.getString(R.string.price_of_three_month, selectedDetail.getPrice());
                        }
                    } else {
                        label = labelContext.getString(R.string.price_of_month, selectedDetail.getPrice());
                    }
                } else {
                    label = labelContext.getString(R.string.price_of_week, selectedDetail.getPrice());
                }
                if (label != null) {
                    selectedPriceText = label;
                }
            }

            // The close button and valueFive show only when organic is true, and are GONE
            // otherwise.
            closeButtonVisibility = settingsModel.organic ? View.VISIBLE : View.GONE;
            // The restore, footer and description views are GONE when their text is empty, which
            // frees their space.
            restoreVisibility = settingsModel.multipleLandingResponse.getRestoreText().length() > 0 ? View.VISIBLE : View.GONE;
            footerVisibility = settingsModel.multipleLandingResponse.getFooterText().length() > 0 ? View.VISIBLE : View.GONE;
            restoreText = settingsModel.multipleLandingResponse.getRestoreText();
            // Package price labels become INVISIBLE rather than GONE, so they keep their space,
            // when prices are disabled or the product list lacks the checked index. The first
            // package checks index 0, and the second and third check index 1. getOrNull returns
            // null past the end instead of throwing.
            if (settingsModel.priceEnabled && CollectionsKt.getOrNull(settingsModel.productDetailList, 1) != null) {
                thirdPackagePriceVisibility = View.VISIBLE;
            } else {
                thirdPackagePriceVisibility = View.INVISIBLE;
            }
            footerText = settingsModel.multipleLandingResponse.getFooterText();
            descriptionVisibility = settingsModel.multipleLandingResponse.getDescriptionText().length() > 0
                    ? View.VISIBLE : View.GONE;

            Context monthlyRowContext = getRoot().getContext();
            if (settingsModel.selectedPackageIndex == 2) {
                monthlyRowBackground = ContextCompat.getDrawable(monthlyRowContext,
                        R.drawable.subscription_multiple_landing_selected_item_background);
            } else {
                monthlyRowBackground = ContextCompat.getDrawable(monthlyRowContext,
                        R.drawable.subscription_multiple_landing_unselected_item_background);
            }

            // Uses the same lookup and weekly-price formatting as the weekly package, with the
            // monthly SKU and package index 1.
            SkuDetails secondPackageDetail = null;
            for (SkuDetails detail : settingsModel.productDetailList) {
                if (Intrinsics.areEqual(detail.getSku(), settingsModel.remoteConfigSubsPackages.getMonthlyPackage())) {
                    secondPackageDetail = detail;
                    break;
                }
            }
            secondPackagePriceText = "";
            if (secondPackageDetail != null) {
                try {
                    String priceText = settingsModel.multipleLandingResponse.getPackages().get(1).getPriceText();
                    int periodAsWeek = settingsModel.multipleLandingResponse.getPackages().get(1).getPeriodAsWeek();
                    String price = secondPackageDetail.getPrice();
                    String cleanedPrice = new Regex("[^0-9,.]").replace(price, "");
                    double weeklyAmount = Double.parseDouble(StringsKt.replace(cleanedPrice, ",", ".", false)) / periodAsWeek;
                    String weeklyPrice = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(weeklyAmount);
                    String prefix = secondPackageDetail.getPriceCurrencyCode();
                    String formattedPrice = String.format(priceText, Arrays.copyOf(new Object[]{weeklyPrice}, 1));
                    secondPackagePriceText = prefix + " " + formattedPrice;
                } catch (Exception e) {
                    // an unparsable price leaves the text empty
                }
            }

            Context threeMonthRowContext = getRoot().getContext();
            threeMonthRowBackground = settingsModel.selectedPackageIndex == 3
                    ? ContextCompat.getDrawable(threeMonthRowContext,
                    R.drawable.subscription_multiple_landing_selected_item_background)
                    : ContextCompat.getDrawable(threeMonthRowContext,
                    R.drawable.subscription_multiple_landing_unselected_item_background);
            firstPackagePriceVisibility = settingsModel.priceEnabled && CollectionsKt.getOrNull(settingsModel.productDetailList, 0) != null
                    ? View.VISIBLE : View.INVISIBLE;
            secondPackageTimeText = settingsModel.multipleLandingResponse.getPackages().get(1).getTimeText();
            firstPackageTimeText = CollectionsKt.first(settingsModel.multipleLandingResponse.getPackages()).getTimeText();
            firstPackagePeriodText = CollectionsKt.first(settingsModel.multipleLandingResponse.getPackages()).getPeriodText();
            secondPackagePriceVisibility = settingsModel.priceEnabled && CollectionsKt.getOrNull(settingsModel.productDetailList, 1) != null
                    ? View.VISIBLE : View.INVISIBLE;
            organicVisibility = settingsModel.organic ? View.VISIBLE : View.GONE;
            // The selected-price line needs at least one product detail and organic set to true;
            // otherwise it is INVISIBLE.
            selectedPriceVisibility = !settingsModel.productDetailList.isEmpty() && settingsModel.organic
                    ? View.VISIBLE : View.INVISIBLE;
        } else {
            // For a null model, texts, drawables and the image URL become null and every
            // visibility becomes 0, which is View.VISIBLE, so every view is left visible.
            monthlyRowBackground = null;
            threeMonthRowBackground = null;
            imageUrl = null;
            thirdPackageTimeText = null;
            secondPackageTimeText = null;
            weeklyRowBackground = null;
            buttonText = null;
            descriptionText = null;
            firstPackageTimeText = null;
            firstPackagePeriodText = null;
            firstPackagePriceText = null;
            restoreText = null;
            freeDaysBackground = null;
            footerText = null;
            secondPackagePeriodText = null;
            secondPackagePriceText = null;
            thirdPackagePeriodText = null;
            thirdPackagePriceText = null;
            selectedPriceText = null;
            firstPackagePriceVisibility = 0;
            descriptionVisibility = 0;
            closeButtonVisibility = 0;
            footerVisibility = 0;
            restoreVisibility = 0;
            secondPackagePriceVisibility = 0;
            organicVisibility = 0;
            thirdPackagePriceVisibility = 0;
            selectedPriceVisibility = 0;
        }

        // Writes happen whenever a bit was set, even for values unchanged since the previous pass.
        if (changedFlags != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.firstRowLayout.setBackground(weeklyRowBackground);
            this.fourthRowLayout.setBackground(monthlyRowBackground);
            this.fifthRowLayout.setBackground(threeMonthRowBackground);
            ImageBindings.loadImage(this.logoImage2, imageUrl);
            // Field names do not follow package order. firstTimeText gets the second package's
            // time text, secondTimeText gets the third's, and priceTimeText below gets the
            // first's.
            TextViewBindingAdapter.setText(this.firstTimeText, secondPackageTimeText);
            TextViewBindingAdapter.setText(this.secondTimeText, thirdPackageTimeText);
            TextViewBindingAdapter.setText(this.purchaseButtonText, buttonText);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.priceTimeText, firstPackageTimeText);
            // primaryLabel and secondaryLabel carry the first package's period and weekly price.
            // valueThree and valueFour carry the second package, and valueSix and valueSeven carry
            // the third.
            TextViewBindingAdapter.setText(this.primaryLabel, firstPackagePeriodText);
            TextViewBindingAdapter.setText(this.secondaryLabel, firstPackagePriceText);
            this.secondaryLabel.setVisibility(firstPackagePriceVisibility);
            TextViewBindingAdapter.setText(this.tertiaryLabel, footerText);
            this.tertiaryLabel.setVisibility(footerVisibility);
            // valueOne only receives a background, the free-days drawable.
            this.valueOne.setBackground(freeDaysBackground);
            TextViewBindingAdapter.setText(this.valueTwo, restoreText);
            this.valueTwo.setVisibility(restoreVisibility);
            TextViewBindingAdapter.setText(this.valueThree, secondPackagePeriodText);
            TextViewBindingAdapter.setText(this.valueFour, secondPackagePriceText);
            this.valueFour.setVisibility(secondPackagePriceVisibility);
            this.valueFive.setVisibility(organicVisibility);
            TextViewBindingAdapter.setText(this.valueSix, thirdPackagePeriodText);
            TextViewBindingAdapter.setText(this.valueSeven, thirdPackagePriceText);
            this.valueSeven.setVisibility(thirdPackagePriceVisibility);
            TextViewBindingAdapter.setText(this.valueEight, selectedPriceText);
            this.valueEight.setVisibility(selectedPriceVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSettingsModel(@Nullable SubscriptionsMultiplePageViewState settingsModel) {
        // Setting the model only marks bit 0; the view updates wait for the scheduled
        // executeBindings.
        this.mSettingsModel = settingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires id 30, the same id setVariable accepts for this model.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /*flag mapping
        flag 0 (0x1L): settingsModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask, and bit 1 alone still triggers the full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type for id 30 throws ClassCastException.
        if (30 == variableId) {
            setSettingsModel((SubscriptionsMultiplePageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
