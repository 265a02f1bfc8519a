/*
 * Binds a SubscriptionsSinglePageViewState onto a subscription paywall. Texts and the image come
 * from the state's landing response, the free-trial line comes from its SKU details, and several
 * views appear only for an organic state. setViewModel stores the state, sets bit 1 and requests a
 * rebind. The constructor and invalidateAll set bit 2. executeBindings acts when mask 3 matches,
 * clearing the mask under the lock first, and writes all bound views as a single group.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.subscription.banner.SubscriptionsSinglePageViewState;

import com.telnonia.followly.R;

public class SubscriptionBinding extends SubscriptionOptionsBinding {
    /**
     * Two layout ids are mapped to slots 11 and 12. These views are found by id and passed to the
     * base constructor as the header frame and the privacy-terms layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView logoImage;
    public long mDirtyFlags = -1;
    public final RelativeLayout paywallRoot;
    public final AppCompatTextView titleText3;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView featuresText;
    public final AppCompatTextView freeTrialText;
    public final AppCompatTextView priceText;

    static {
        sViewsWithIds.put(R.id.frameLayoutHeader, 11);
        sViewsWithIds.put(R.id.linearLayoutPrivacyTerms, 12);
    }

    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 to 10 come from binding tags, and 11 and 12 come through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (FrameLayout) bindings[11], (AppCompatImageButton) bindings[2], (LinearLayoutCompat) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        this.primaryButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.paywallRoot = (RelativeLayout) bindings[0];
        this.paywallRoot.setTag((Object) null);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.logoImage.setTag((Object) null);
        this.titleText3 = (AppCompatTextView) bindings[3];
        this.titleText3.setTag((Object) null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag((Object) null);
        this.featuresText = (AppCompatTextView) bindings[5];
        this.featuresText.setTag((Object) null);
        this.freeTrialText = (AppCompatTextView) bindings[6];
        this.freeTrialText.setTag((Object) null);
        this.priceText = (AppCompatTextView) bindings[8];
        this.priceText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the full-refresh bit, set here so the first pass binds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask under one lock keeps a concurrent setViewModel from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionsSinglePageViewState viewModel = this.mViewModel;
        String buttonText = null;
        long viewModelDirty = dirtyFlags & 3L;
        String displayTitle;
        int descriptionVisibility;
        String privacyPolicyText;
        String title;
        String features;
        int titleVisibility;
        String imageUrl;
        String description;
        int displayTitleVisibility;
        int freeTrialVisibility;
        int featuresVisibility;
        int closeButtonVisibility;
        String termsOfUseText;
        String freeTrialMessage;
        if (viewModelDirty != 0L && viewModel != null) {
            Context context = getRoot().getContext();
            com.android.billingclient.api.SkuDetails skuDetail = viewModel.skuDetail;
            String freeTrialPeriod;
            // Missing SKU details or a missing free-trial period are treated as an empty string.
            if (skuDetail != null) {
                freeTrialPeriod = skuDetail.getFreeTrialPeriod();
            } else {
                freeTrialPeriod = null;
            }
            if (freeTrialPeriod == null) {
                freeTrialPeriod = "";
            }
            // Only a three-day period differs from the default of seven days.
            int freeTrialDays = 7;
            // The period is compared with the ISO 8601 form for three days. An empty period or P1W
            // both leave 7 in the message.
            if (freeTrialPeriod.equals("P3D")) {
                freeTrialDays = 3;
            }
            freeTrialMessage = context.getString(R.string.buy_subscription_free_trial_text, freeTrialDays);
            com.android.billingclient.api.SkuDetails currentSkuDetail = viewModel.skuDetail;
            if (currentSkuDetail != null) {
                String currentFreeTrialPeriod = currentSkuDetail.getFreeTrialPeriod();
                // The free-trial line shows only when SKU details exist and their period is
                // non-empty.
                freeTrialVisibility = currentFreeTrialPeriod.length() > 0 ? 0 : 8;
            } else {
                freeTrialVisibility = 8;
            }
            // The display title goes into priceText and is visible only when it is non-empty and
            // the state is organic.
            displayTitle = viewModel.getDisplayTitle(context);
            descriptionVisibility = viewModel.singleLandingResponse.getDescription().length() > 0 ? 0 : 8;
            displayTitleVisibility = viewModel.getDisplayTitle(context).length() > 0 && viewModel.organic ? 0 : 8;
            privacyPolicyText = viewModel.singleLandingResponse.getPrivacyPolicyText();
            // Organic states use the organic title and button text; other states use the plain
            // ones.
            title = viewModel.organic ? viewModel.singleLandingResponse.getTitleOrganic() : viewModel.singleLandingResponse.getTitle();
            features = viewModel.singleLandingResponse.getFeatures();
            buttonText = viewModel.organic ? viewModel.singleLandingResponse.getButtonOrganicText() : viewModel.singleLandingResponse.getButtonText();
            // Title visibility tests the length of getTitle(), whichever title was chosen above.
            titleVisibility = viewModel.singleLandingResponse.getTitle().length() > 0 ? 0 : 8;
            imageUrl = viewModel.singleLandingResponse.getImageUrl();
            description = viewModel.singleLandingResponse.getDescription();
            // The features text needs both a non-empty value and an organic state.
            featuresVisibility = viewModel.singleLandingResponse.getFeatures().length() > 0 && viewModel.organic ? 0 : 8;
            // The close button shows only for organic states. With organic false, the close
            // button, features and price text are all GONE, and the plain title and button text
            // are used.
            closeButtonVisibility = viewModel.organic ? 0 : 8;
            termsOfUseText = viewModel.singleLandingResponse.getTermsOfUseText();
        } else {
            // A null state with the bit set clears every text and leaves the views visible.
            // buttonText keeps its null default.
            freeTrialMessage = null;
            imageUrl = null;
            description = null;
            displayTitle = null;
            privacyPolicyText = null;
            title = null;
            features = null;
            termsOfUseText = null;
            displayTitleVisibility = 0;
            featuresVisibility = 0;
            closeButtonVisibility = 0;
            descriptionVisibility = 0;
            freeTrialVisibility = 0;
            titleVisibility = 0;
        }
        // Every view in this binding is written in this one block when mask 3 matched.
        if (viewModelDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            this.closeButton.setVisibility(closeButtonVisibility);
            // The landing response's image URL is handed to the shared image loader for the logo
            // image.
            ImageBindings.loadSingleLandingBackground(this.logoImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, title);
            this.titleText3.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuresText, features);
            this.featuresText.setVisibility(featuresVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTrialText, freeTrialMessage);
            this.freeTrialText.setVisibility(freeTrialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, displayTitle);
            this.priceText.setVisibility(displayTitleVisibility);
            // The base class's titleText and subtitleText carry the privacy-policy and
            // terms-of-use texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, privacyPolicyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, termsOfUseText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SubscriptionsSinglePageViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because mask 3 includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted; other ids return false. setViewModel notifies the same id.
        if (32 == variableId) {
            setViewModel((SubscriptionsSinglePageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
