/*
 * Binds two state objects onto an analysis-status screen whose toolbar and list views come from
 * ToolbarListBinding. A long bit mask records what changed: bit 1 for the
 * InsightsFragmentPageViewState, bit 2 for the AccountViewState and bit 4 for a full refresh. Each
 * setter stores its object, sets its bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the mask in one locked step and updates only the views
 * whose bit group is set. The constructor sets bit 4, so the first pass writes both groups.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import app.home.insights.InsightsFragmentPageViewState;

import com.telnonia.followly.R;

import kotlin.NoWhenBranchMatchedException;

public class AnalyzeStatusBinding extends ToolbarListBinding {
    public final LinearLayoutCompat analyzeContainer;
    public final AppCompatTextView analyzeStatusText;
    /**
     * Change mask that executeBindings reads and clears. The -1 starting value is replaced by 4 in
     * the constructor, and invalidateAll also resets it to 4, a bit that both the 5 and 6 masks
     * include.
     */
    public long mDirtyFlags = -1;

    public AnalyzeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 8 tagged views of the layout into an array. The private
        // constructor casts each index to a widget type, so the indices must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AnalyzeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (Toolbar) bindings[1], (RecyclerView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        this.leftButton.setTag((Object) null);
        this.rightButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.analyzeContainer = (LinearLayoutCompat) bindings[0];
        this.analyzeContainer.setTag((Object) null);
        this.analyzeStatusText = (AppCompatTextView) bindings[3];
        this.analyzeStatusText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Registers this binding on the root view under the library's dataBinding tag, so the
        // binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 4, means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under one lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InsightsFragmentPageViewState toolbarViewModel = this.mToolbarViewModel;
        AccountViewState listViewModel = this.mListViewModel;
        float buttonAlpha = 0.0F;
        Drawable primaryIcon = null;
        int primaryIconVisibility = 0;
        // Mask 5 selects bit 1 or bit 4: either the toolbar view model changed or a full refresh
        // is due.
        long toolbarDirty = dirtyFlags & 5L;
        String statusMessage;
        int listVisibility;
        int statusMessageVisibility;
        if (toolbarDirty != 0L && toolbarViewModel != null) {
            Context context = getRoot().getContext();
            // Maps the enum ordinal to one of four messages. An ordinal above 3 reaches the
            // default branch and throws NoWhenBranchMatchedException.
            switch (toolbarViewModel.analyzeStatusTextType.ordinal()) {
                case 0:
                    statusMessage = context.getString(R.string.analyze_account_message);
                    break;
                case 1:
                    statusMessage = context.getString(R.string.analyze_post_message);
                    break;
                case 2:
                    statusMessage = context.getString(R.string.analyze_statistics_message);
                    break;
                case 3:
                    statusMessage = context.getString(R.string.analyze_delay_message);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Once the analysis is complete the status message is hidden and the list is shown.
            statusMessageVisibility = toolbarViewModel.analyzeCompleted ? 8 : 0;
            // 8 is View.GONE and 0 is View.VISIBLE. With analyzeCompleted false, the title text
            // gets 0 and the recycler view gets 8.
            listVisibility = toolbarViewModel.analyzeCompleted ? 0 : 8;
        } else {
            // Reached when this group is not dirty or the model is null. If the bit is set but the
            // model is null, the title text is cleared and both views are made visible.
            statusMessage = null;
            statusMessageVisibility = 0;
            listVisibility = 0;
        }
        // Mask 6 selects bit 2 or bit 4.
        long listDirty = dirtyFlags & 6L;
        String buttonText;
        Drawable background;
        Drawable secondaryIcon;
        boolean enabled;
        int secondaryIconVisibility;
        String labelText;
        boolean clickable;
        int buttonVisibility;
        if (listDirty != 0L && listViewModel != null) {
            buttonVisibility = listViewModel.buttonVisibility();
            secondaryIcon = listViewModel.secondaryIcon;
            background = listViewModel.background;
            enabled = listViewModel.enabled;
            secondaryIconVisibility = listViewModel.secondaryIconVisibility();
            // Clickability follows the same enabled flag that is passed to setEnabled.
            clickable = listViewModel.enabled;
            labelText = listViewModel.labelText();
            primaryIcon = listViewModel.primaryIcon;
            buttonText = listViewModel.buttonText();
            primaryIconVisibility = listViewModel.primaryIconVisibility();
            buttonAlpha = listViewModel.buttonAlpha();
        } else {
            // With a null list model, icons and texts are cleared, views stay visible and the
            // subtitle is disabled. primaryIcon and buttonAlpha keep their null and 0 defaults
            // from above.
            secondaryIcon = null;
            background = null;
            labelText = null;
            buttonText = null;
            secondaryIconVisibility = 0;
            clickable = false;
            buttonVisibility = 0;
            enabled = false;
        }
        if (listDirty != 0L) {
            this.leftButton.setImageDrawable(primaryIcon);
            this.leftButton.setVisibility(primaryIconVisibility);
            this.rightButton.setImageDrawable(secondaryIcon);
            this.rightButton.setVisibility(secondaryIconVisibility);
            this.toolbar.setBackground(background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analyzeStatusText, labelText);
            this.subtitleText.setClickable(clickable);
            this.subtitleText.setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, buttonText);
            this.subtitleText.setVisibility(buttonVisibility);
            // Alpha is applied only when the build SDK is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.subtitleText.setAlpha(buttonAlpha);
            }
        }
        // Toolbar-model results are written only when mask 5 matched, so a list-only change leaves
        // the recycler view and title text untouched.
        if (toolbarDirty != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusMessage);
            this.titleText.setVisibility(statusMessageVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setToolbarViewModel(InsightsFragmentPageViewState toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // Bit 1 feeds the 5 mask in executeBindings.
            this.mDirtyFlags |= 1;
        }
        // Property id 11 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(AccountViewState listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized (this) {
            // Bit 2 feeds the 6 mask in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone is enough because both masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 11 and 33, leaving nothing set. A value of the wrong
        // type fails the cast.
        if (11 == variableId) {
            setToolbarViewModel((InsightsFragmentPageViewState) variable);
        } else if (33 == variableId) {
            setListViewModel((AccountViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
