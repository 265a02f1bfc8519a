/*
 * Binds one CreditCardSubscriptionsMultiplePageViewState to the landing page's views. The
 * constructor looks up 26 view slots, hands most of them to DetailScreenBinding's constructor and
 * keeps seven itself. It then clears their tags, tags the root with this binding and schedules a
 * first bind. setElement and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, derives every text,
 * drawable and visibility into locals, and then writes them all to the views in one block.
 * weeklyPriceText is its only helper and serves the three row prices.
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
import app.resource.Status;
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultiplePageViewState;

import com.airbnb.lottie.LottieAnimationView;
import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackage;
import com.telnonia.followly.data.remote.model.response.landing.PackageResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import me.grantland.widget.AutofitTextView;

/**
 * Data binding for the multiple-package credit card landing page, filling the views declared by
 * its superclass from a CreditCardSubscriptionsMultiplePageViewState: the three packages of the
 * landing response with the prices of the payment API's packages.
 */
public class SubscriptionLandingBindingImpl extends DetailScreenBinding {

    /**
     * Maps views without binding expressions to their slot in the bindings array, so the
     * superclass constructor can receive slots 22 to 25.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance. mapBindings reads it to
        // place views that carry only an id and no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutHeader, 22);
        sViewsWithIds.put(R.id.imageViewLogo, 23);
        sViewsWithIds.put(R.id.linearLayoutFooter, 24);
        sViewsWithIds.put(R.id.linearLayoutContinue, 25);
    }
    /**
     * All bits start set so any check before the constructor runs sees pending work; the
     * constructor then narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView firstTimeText;
    @NonNull
    public final AppCompatTextView secondTimeText;
    @NonNull
    public final AppCompatTextView thirdTimeText;
    @NonNull
    public final AppCompatTextView purchaseButtonText;

    /**
     * Passes null for the included layouts, so no nested binding is looked up in this layout.
     */
    public SubscriptionLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 26 slots, one per indexed view; every index cast in the private
        // constructor must stay below 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * The casts must follow the order of the superclass constructor's parameters. A slot that
     * holds a different view type fails here with a ClassCastException.
     */
    private SubscriptionLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[23]
                , (LinearLayoutCompat) bindings[25]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[22]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[12]
                , (AutofitTextView) bindings[6]
                , (AutofitTextView) bindings[7]
                , (AppCompatTextView) bindings[18]
                , (AutofitTextView) bindings[16]
                , (AutofitTextView) bindings[9]
                , (AutofitTextView) bindings[11]
                , (AppCompatTextView) bindings[19]
                , (AutofitTextView) bindings[13]
                , (AutofitTextView) bindings[15]
                , (AutofitTextView) bindings[20]
                , (LottieAnimationView) bindings[21]
        );
        // Bound views have their tags cleared after lookup; the root then carries this binding
        // under the dataBinding id.
        this.backButton.setTag(null);
        this.bodyLayout.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        // Slots 0, 1, 3, 5, 10, 14 and 17 hold the views this class keeps itself; the other slots
        // went to the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (AppCompatImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.firstTimeText = (AppCompatTextView) bindings[5];
        this.firstTimeText.setTag(null);
        this.secondTimeText = (AppCompatTextView) bindings[10];
        this.secondTimeText.setTag(null);
        this.thirdTimeText = (AppCompatTextView) bindings[14];
        this.thirdTimeText.setTag(null);
        this.purchaseButtonText = (AppCompatTextView) bindings[17];
        this.purchaseButtonText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.labelText.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.animationView.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this binding for the inflated
        // root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Flag 0x2 forces the first executeBindings to apply values even before a state is
            // set, which writes nulls and zero visibilities.
            mDirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings rather than running it now, so a state set right
        // after construction joins the same pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes localFieldCount 0, so no observable field is tracked and there is
        // nothing to react to.
        return false;
    }

    /**
     * The weekly price of a credit card package in the landing package's price pattern, e.g. a
     * 4-week package of "9,99" with the pattern "%s / week" gives "TRY 2.5 / week"; an
     * unparsable price gives an empty text.
     */
    private static String weeklyPriceText(@Nullable CreditCardPackage creditCardPackage, @Nullable PackageResponse landingPackage) {
        String text = "";
        // If either package is missing, for example when the payment API returns fewer packages
        // than the landing response, the text stays empty.
        if (creditCardPackage != null && landingPackage != null) {
            try {
                // Strips everything except digits, commas and dots, so "TRY 9,99" becomes "9,99".
                String cleanedPrice = new Regex("[^0-9,.]").replace(creditCardPackage.getDefaultPrice(), "");
                // The comma becomes a dot for parseDouble, so "9,99" over 4 weeks gives 2.4975.
                // "1.234,56" turns into "1.234.56", which throws and is caught below.
                double weeklyAmount = Double.parseDouble(StringsKt.replace(cleanedPrice, ",", ".", false)) / landingPackage.getPeriodAsWeek();
                // US symbols keep a dot as the decimal separator whatever the device locale.
                // "#.##" rounds to two places and drops trailing zeros, so 2.4975 gives "2.5".
                String weeklyPrice = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(weeklyAmount);
                // The landing pattern receives the weekly amount as its single argument.
                // Arrays.copyOf only builds the one-element varargs array.
                String formattedPrice = String.format(landingPackage.getPriceText(), Arrays.copyOf(new Object[]{weeklyPrice}, 1));
                // The currency goes before the formatted pattern, separated by one space.
                text = creditCardPackage.getDefaultCurrency() + " " + formattedPrice;
            } catch (Exception e) {
                // an unparsable price leaves the text empty
            }
        }
        return text;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a setElement that runs during
            // this pass sets them again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so a single pass never mixes two states.
        CreditCardSubscriptionsMultiplePageViewState element = this.element;
        // Only the state flag (0x1) and the initial flag (0x2) matter.
        long changedFlags = dirtyFlags & 0x3L;
        String imageUrl = null;
        String descriptionText = null;
        String buttonText = null;
        String footerText = null;
        String firstPackageTimeText = null;
        String secondPackageTimeText = null;
        String thirdPackageTimeText = null;
        String firstPackagePeriodText = null;
        String secondPackagePeriodText = null;
        String thirdPackagePeriodText = null;
        String firstPackagePriceText = null;
        String secondPackagePriceText = null;
        String thirdPackagePriceText = null;
        String selectedPriceText = null;
        Drawable firstRowBackground = null;
        Drawable secondRowBackground = null;
        Drawable thirdRowBackground = null;
        Drawable freeDaysBackground = null;
        int closeButtonVisibility = 0;
        int descriptionVisibility = 0;
        int footerVisibility = 0;
        int organicVisibility = 0;
        int firstPackagePriceVisibility = 0;
        int secondPackagePriceVisibility = 0;
        int thirdPackagePriceVisibility = 0;
        int selectedPriceVisibility = 0;
        int loadingVisibility = 0;

        // With no state, every text is null and every visibility 0 (View.VISIBLE).
        if (changedFlags != 0L && element != null) {
            // The root's context resolves the drawables and string resources below.
            Context context = getRoot().getContext();
            // The landing packages supply the time and period texts; the payment API packages
            // supply the prices. The two lists are matched by position.
            List<PackageResponse> landingPackages = element.getMultipleLandingResponse().getPackages();
            List<CreditCardPackage> packages = element.getCreditCardPackages().getPackages();
            int selectedPackageIndex = element.getSelectedPackageIndex();

            imageUrl = element.getBackgroundImageUrl();
            descriptionText = element.getMultipleLandingResponse().getDescriptionText();
            buttonText = element.getMultipleLandingResponse().getButtonText();
            footerText = element.getMultipleLandingResponse().getFooterText();
            // The layout assumes at least three landing packages, as the Google Play page does.
            firstPackageTimeText = landingPackages.get(0).getTimeText();
            secondPackageTimeText = landingPackages.get(1).getTimeText();
            thirdPackageTimeText = landingPackages.get(2).getTimeText();
            firstPackagePeriodText = landingPackages.get(0).getPeriodText();
            secondPackagePeriodText = landingPackages.get(1).getPeriodText();
            thirdPackagePeriodText = landingPackages.get(2).getPeriodText();
            // getOrNull means a payment list shorter than three gives null and thus an empty
            // price, not an exception.
            firstPackagePriceText = weeklyPriceText(CollectionsKt.getOrNull(packages, 0), landingPackages.get(0));
            secondPackagePriceText = weeklyPriceText(CollectionsKt.getOrNull(packages, 1), landingPackages.get(1));
            thirdPackagePriceText = weeklyPriceText(CollectionsKt.getOrNull(packages, 2), landingPackages.get(2));

            // selectedPackageIndex is 1-based: 1 highlights the first row, 2 the second (and the
            // free days badge), 3 the third.
            firstRowBackground = ContextCompat.getDrawable(context, selectedPackageIndex == 1
                    ? R.drawable.subscription_multiple_landing_selected_item_background
                    : R.drawable.subscription_multiple_landing_unselected_item_background);
            secondRowBackground = ContextCompat.getDrawable(context, selectedPackageIndex == 2
                    ? R.drawable.subscription_multiple_landing_selected_item_background
                    : R.drawable.subscription_multiple_landing_unselected_item_background);
            thirdRowBackground = ContextCompat.getDrawable(context, selectedPackageIndex == 3
                    ? R.drawable.subscription_multiple_landing_selected_item_background
                    : R.drawable.subscription_multiple_landing_unselected_item_background);
            freeDaysBackground = ContextCompat.getDrawable(context, selectedPackageIndex == 2
                    ? R.drawable.subscriptions_free_days_selected_background
                    : R.drawable.subscriptions_free_days_unselected_background);

            // Turns the 1-based index into a 0-based one, so index 2 takes position 1. Index 0
            // asks for position -1, which getOrNull answers with null, and the label stays empty.
            CreditCardPackage selectedPackage = CollectionsKt.getOrNull(packages, selectedPackageIndex - 1);
            // Once a state exists, the label starts as empty rather than null, so an unmatched
            // package clears the old text.
            selectedPriceText = "";
            if (selectedPackage != null) {
                // Price first, then currency: "49,99" and "TRY" give "49,99 TRY", which becomes
                // the format argument of the chosen string resource.
                String price = selectedPackage.getDefaultPrice() + " " + selectedPackage.getDefaultCurrency();
                // Index 1 is weekly, 2 monthly, 3 three-month; any other index gives an empty
                // label.
                if (selectedPackageIndex == 1) {
                    selectedPriceText = context.getString(R.string.price_of_week, price);
                } else if (selectedPackageIndex == 2) {
                    selectedPriceText = context.getString(R.string.price_of_month, price);
                } else if (selectedPackageIndex == 3) {
                    selectedPriceText = context.getString(R.string.price_of_three_month, price);
                }
            }

            // The close button and the organic label both follow the organic install flag.
            closeButtonVisibility = element.getOrganicInstall() ? View.VISIBLE : View.GONE;
            organicVisibility = element.getOrganicInstall() ? View.VISIBLE : View.GONE;
            // An empty description or footer is hidden with GONE, which also removes the space it
            // took.
            descriptionVisibility = descriptionText.length() > 0 ? View.VISIBLE : View.GONE;
            footerVisibility = footerText.length() > 0 ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the price's space in the row so the layout does not shift when
            // prices are missing.
            firstPackagePriceVisibility = element.getPriceEnabled() && CollectionsKt.getOrNull(packages, 0) != null ? View.VISIBLE : View.INVISIBLE;
            secondPackagePriceVisibility = element.getPriceEnabled() && CollectionsKt.getOrNull(packages, 1) != null ? View.VISIBLE : View.INVISIBLE;
            thirdPackagePriceVisibility = element.getPriceEnabled() && CollectionsKt.getOrNull(packages, 2) != null ? View.VISIBLE : View.INVISIBLE;
            // At least one payment package and an organic install are needed. Unlike the row
            // prices, getPriceEnabled is not consulted.
            selectedPriceVisibility = !packages.isEmpty() && element.getOrganicInstall() ? View.VISIBLE : View.INVISIBLE;
            // The animation shows while the verification or the payment form request runs.
            loadingVisibility = element.getEvteTraAndFormUrlStatus() == Status.LOADING ? View.VISIBLE : View.GONE;
        }

        // Every view is written on any pass that has a flag, including unchanged ones. After
        // setElement(null), this writes null texts and makes every view visible.
        if (changedFlags != 0L) {
            ImageBindings.loadImage(this.backgroundImage, imageUrl);
            this.backButton.setVisibility(closeButtonVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            this.descriptionText.setVisibility(descriptionVisibility);
            // The row backgrounds go to bodyLayout, rowTwo and rowThree in that order; the free
            // days badge drawable goes to valueOne.
            this.bodyLayout.setBackground(firstRowBackground);
            TextViewBindingAdapter.setText(this.firstTimeText, firstPackageTimeText);
            // Row one puts its period in titleText and its weekly price in subtitleText. Row two
            // uses valueTwo and valueThree, row three valueFour and valueFive.
            TextViewBindingAdapter.setText(this.titleText, firstPackagePeriodText);
            TextViewBindingAdapter.setText(this.subtitleText, firstPackagePriceText);
            this.subtitleText.setVisibility(firstPackagePriceVisibility);
            this.rowTwo.setBackground(secondRowBackground);
            TextViewBindingAdapter.setText(this.secondTimeText, secondPackageTimeText);
            TextViewBindingAdapter.setText(this.valueTwo, secondPackagePeriodText);
            TextViewBindingAdapter.setText(this.valueThree, secondPackagePriceText);
            this.valueThree.setVisibility(secondPackagePriceVisibility);
            this.rowThree.setBackground(thirdRowBackground);
            TextViewBindingAdapter.setText(this.thirdTimeText, thirdPackageTimeText);
            TextViewBindingAdapter.setText(this.valueFour, thirdPackagePeriodText);
            TextViewBindingAdapter.setText(this.valueFive, thirdPackagePriceText);
            this.valueFive.setVisibility(thirdPackagePriceVisibility);
            this.valueOne.setBackground(freeDaysBackground);
            TextViewBindingAdapter.setText(this.purchaseButtonText, buttonText);
            // countText shows the footer text. labelText only gets a visibility here.
            TextViewBindingAdapter.setText(this.countText, footerText);
            this.countText.setVisibility(footerVisibility);
            this.labelText.setVisibility(organicVisibility);
            // valueSix shows the selected package's price label.
            TextViewBindingAdapter.setText(this.valueSix, selectedPriceText);
            this.valueSix.setVisibility(selectedPriceVisibility);
            this.animationView.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no nested bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setElement(@Nullable CreditCardSubscriptionsMultiplePageViewState element) {
        // Stored before the flag is set. executeBindings reads the field again, so of two calls
        // made before a pass, the last one wins.
        this.element = element;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a state set right after construction still gets the
            // full first pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on that property hear of the new
        // state.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing. Mask 0x3 still catches 0x2, so everything is
            // bound again from the current element.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (7 == variableId) {
            setElement((CreditCardSubscriptionsMultiplePageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
