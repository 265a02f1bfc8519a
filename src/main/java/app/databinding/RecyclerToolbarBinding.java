/*
 * Binds a toolbar, a list and the list's loading and empty views to two state objects. setRating
 * stores the repost page state and sets dirty bit 0, setCardItem stores the toolbar state and sets
 * bit 1, and the constructor and invalidateAll set bit 2, the full refresh. executeBindings copies
 * the flags and computes the list-area visibilities when bit 0 or 2 is set, and the toolbar values
 * when bit 1 or 2 is set. It writes only the view group whose bits matched, so changing one state
 * leaves the other group's views alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.toolbar.AccountViewState;
import repost.list.RepostPageViewState;

public class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {

    /**
     * Bits 0 and 1 mark the two states and bit 2 a full refresh; masks 5 and 6 decide which view
     * group a pass rewrites.
     */
    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView toolbarTitleText;

    public final LinearLayoutCompat emptyLayout;

    public final LottieAnimationView loadingAnimation;

    public RecyclerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so mapBindings fills all 9 slots from views the layout marks for
        // binding, and the private constructor reads all nine.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private RecyclerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 1, 6 and 4 become the back button, close button, toolbar, list and title
        // text; slots 0, 3, 7 and 8 become this class's own fields below.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (Toolbar) bindings[1], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        AppCompatImageButton appCompatImageButton = this.backButton;
        appCompatImageButton.setTag(null);
        AppCompatImageButton appCompatImageButton2 = this.closeButton;
        appCompatImageButton2.setTag(null);
        Toolbar toolbar = this.toolbar;
        toolbar.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.toolbarTitleText = appCompatTextView;
        appCompatTextView.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[7];
        this.emptyLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[8];
        this.loadingAnimation = lottieAnimationView;
        lottieAnimationView.setTag(null);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setTag(null);
        AppCompatTextView appCompatTextView2 = this.titleText;
        appCompatTextView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone matches both masks, so the first pass writes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int loadingVisibility;
        int emptyVisibility;
        int recyclerVisibility;
        String titleTextViewString;
        Drawable backButtonImage = null;
        int visibility1 = 0;
        String itemTitleString;
        int titleTextViewVisibility;
        Drawable rightButtonImage;
        boolean clickable;
        float alpha;
        Drawable backgroundModel;
        boolean isEnabled;
        int visibility11;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepostPageViewState ratingState2 = this.ratingState;
        AccountViewState cardItem2 = this.cardItem;
        // Bit 0: repost page state changed
        if ((dirtyFlags2 & 5) != 0 && ratingState2 != null) {
            // Mask 5 also includes bit 2, so a full refresh recomputes these values too. Example:
            // loading true gives loading 0, empty 8 and list 8; loading false with an empty list
            // gives loading 8, empty 0 and list 0.
            boolean isLoading = ratingState2.loading;
            // The list starts hidden (8, View.GONE) and is shown only once loading has finished,
            // whether or not the list is empty.
            recyclerVisibility = 8;
            if (isLoading) {
                loadingVisibility = 0;
            } else {
                loadingVisibility = 8;
            }
            // Empty visibility depends on the list and is hidden while loading, so the empty view
            // never shows alongside the loading animation.
            if (!isLoading && ratingState2.repostResponseList.isEmpty()) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
            if (!ratingState2.loading) {
                recyclerVisibility = 0;
            }
        } else {
            // Without a page state, all three list-area views are set visible (0) whenever the
            // mask matches.
            loadingVisibility = 0;
            recyclerVisibility = 0;
            emptyVisibility = 0;
        }
        // Bit 1: toolbar state changed
        if ((dirtyFlags2 & 6) != 0 && cardItem2 != null) {
            // Mask 6 is bits 1 and 2, so a full refresh also recomputes the toolbar group. All
            // eleven values come from the toolbar state, and both the enabled and the clickable
            // settings read titleTextEnabled.
            titleTextViewVisibility = cardItem2.getTitleTextVisibility();
            rightButtonImage = cardItem2.closeButtonDrawable;
            backgroundModel = cardItem2.toolbarBackground;
            isEnabled = cardItem2.titleTextEnabled;
            visibility11 = cardItem2.getCloseButtonVisibility();
            clickable = cardItem2.titleTextEnabled;
            itemTitleString = cardItem2.getToolbarTitle();
            backButtonImage = cardItem2.backButtonDrawable;
            titleTextViewString = cardItem2.getToolbarRightText();
            visibility1 = cardItem2.getBackButtonVisibility();
            alpha = cardItem2.getTitleTextAlpha();
        } else {
            // Without a toolbar state, the drawables, background and texts are null, the close
            // button and titleText are visible, titleText is disabled and its alpha is 0. The back
            // button keeps its declared defaults: a null image and visibility 0.
            rightButtonImage = null;
            backgroundModel = null;
            itemTitleString = null;
            titleTextViewString = null;
            visibility11 = 0;
            isEnabled = false;
            alpha = 0.0f;
            titleTextViewVisibility = 0;
            clickable = false;
        }
        // Toolbar views are written only when bit 1 or 2 was set; a null drawable passed to
        // setImageDrawable clears the button's image.
        if ((dirtyFlags2 & 6) != 0) {
            AppCompatImageButton appCompatImageButton = this.backButton;
            appCompatImageButton.setImageDrawable(backButtonImage);
            appCompatImageButton.setVisibility(visibility1);
            AppCompatImageButton appCompatImageButton2 = this.closeButton;
            appCompatImageButton2.setImageDrawable(rightButtonImage);
            appCompatImageButton2.setVisibility(visibility11);
            this.toolbar.setBackground(backgroundModel);
            // toolbarTitleText shows the toolbar title. titleText receives the right-hand text
            // along with its own enabled, clickable, visibility and alpha settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleText, itemTitleString);
            AppCompatTextView appCompatTextView = this.titleText;
            appCompatTextView.setEnabled(isEnabled);
            appCompatTextView.setClickable(clickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView, titleTextViewString);
            appCompatTextView.setVisibility(titleTextViewVisibility);
            // setAlpha needs API level 11, and getBuildSdkInt reports the running platform's
            // level, so alpha is skipped only on older devices.
            if (getBuildSdkInt() >= 11) {
                appCompatTextView.setAlpha(alpha);
            }
        }
        // The list-area views are written last, and only when bit 0 or 2 was set.
        if ((dirtyFlags2 & 5) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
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
    public void setRating(RepostPageViewState repostPageViewState) {
        // Storing the state before setting the bit lets the scheduled pass see it; null is allowed
        // and yields the defaults chosen in executeBindings.
        this.ratingState = repostPageViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 20 matches the id that setVariable routes here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCardItem(AccountViewState cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            // Bit 1 selects only the toolbar group, so the list-area views keep their last values.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 drops any pending bits 0 and 1; this does no harm because bit 2
            // alone rebinds both groups.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 20 and 33 go to the two setters. A value of the wrong type throws ClassCastException
        // in the cast, and any other id returns false.
        if (20 == variableId) {
            setRating((RepostPageViewState) variable);
        } else if (33 == variableId) {
            setCardItem((AccountViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
