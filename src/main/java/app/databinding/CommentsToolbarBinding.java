/*
 * Binds a toolbar header, a comments list and an empty-state message to two state objects. Setting
 * either state ORs its own bit into dirtyFlags and requests a rebind. executeBindings later reads
 * and clears the flags under the lock, then updates only the views whose inputs are dirty. The
 * constructor finds eight views by index, attaches itself to the root view and schedules a first
 * full rebind through bit 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import app.userposts.ui.UserPostsPageViewState;

public class CommentsToolbarBinding extends BaseToolbarBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyStateText;
    /**
     * Bit set of pending changes, guarded by synchronizing on this binding; zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    public CommentsToolbarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings scans the root for eight views and returns them in an array. The private
        // constructor reads that array by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private CommentsToolbarBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // The array order decides which view becomes which field: index 2 is the back button, 5
        // the close button, 1 the toolbar, 6 the list and 4 the title.
        super(component, root, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (Toolbar) bindings[1], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clearing each view's tag removes the marker that was used to find the view.
        this.backButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        (this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag((Object) null);
        (this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3]).setTag((Object) null);
        this.emptyStateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.emptyStateText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Storing the binding on the root under the dataBinding id lets it be looked up from that
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 set above with only the full-rebind bit, so the first
            // executeBindings refreshes both groups of views.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass marks a new change instead of having it lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewState local = this.commentsViewModel;
        final UserPostsPageViewState local2 = this.pageState;
        String subtitle = null;
        Drawable backIcon = null;
        Drawable closeIcon = null;
        // The views get these defaults when a dirty group's state is null: null drawables and
        // text, visibility 0 (VISIBLE), not clickable or enabled, and alpha 0.
        int closeVisibility = 0;
        boolean titleClickable = false;
        boolean titleEnabled = false;
        String title = null;
        float titleAlpha = 0.0f;
        int titleVisibility = 0;
        Drawable toolbarBackground = null;
        int backVisibility = 0;
        int emptyVisibility = 0;
        int listVisibility = 0;
        // Bit 0 marks the toolbar state, bit 1 the page state, bit 2 a full rebind
        final long dirtyFlagsLocal2 = dirtyFlagsLocal & 0x5L;
        // Mask 0x5 selects bits 0 and 2, so the toolbar views refresh after a toolbar-state change
        // or a full rebind. For example, flags of 0x2 give 0 and skip this block.
        if (dirtyFlagsLocal2 != 0L && local != null) {
            titleVisibility = local.getTitleVisibility();
            closeIcon = local.closeIcon;
            toolbarBackground = local.toolbarBackground;
            titleEnabled = local.titleEnabled;
            closeVisibility = local.getCloseVisibility();
            // Clickable and enabled both follow titleEnabled.
            titleClickable = local.titleEnabled;
            subtitle = local.getSubtitle();
            backIcon = local.backIcon;
            title = local.getToolbarRightText();
            backVisibility = local.getBackVisibility();
            titleAlpha = local.getTitleAlpha();
        }
        // Mask 0x6 selects bits 1 and 2 for the page state. Flags of 0x1 alone give 0 here, so the
        // list visibility is left untouched.
        final long dirtyFlagsLocal3 = dirtyFlagsLocal & 0x6L;
        if (dirtyFlagsLocal3 != 0L && local2 != null) {
            // Exactly one of the two views is visible. A null or empty userPosts shows the empty
            // text (0) and hides the list (8); one or more posts do the reverse.
            emptyVisibility = ((local2.userPosts == null || local2.userPosts.isEmpty()) ? 0 : 8);
            listVisibility = ((local2.userPosts != null && !local2.userPosts.isEmpty()) ? 0 : 8);
        }
        if (dirtyFlagsLocal2 != 0L) {
            this.backButton.setImageDrawable(backIcon);
            this.backButton.setVisibility(backVisibility);
            this.closeButton.setImageDrawable(closeIcon);
            this.closeButton.setVisibility(closeVisibility);
            this.toolbar.setBackground(toolbarBackground);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.titleText.setClickable(titleClickable);
            this.titleText.setEnabled(titleEnabled);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(titleAlpha);
            }
        }
        if (dirtyFlagsLocal3 != 0L) {
            this.emptyStateText.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction before the first pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setCommentsViewModel(@Nullable final AccountViewState commentsViewModel) {
        this.commentsViewModel = commentsViewModel;

        synchronized (this) {
            // Bit 0 is ORed in, so it adds to any pending bits instead of replacing them.
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 33, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPageState(@Nullable final UserPostsPageViewState pageState) {
        this.pageState = pageState;
        synchronized (this) {
            // Bit 1 is ORed in, and id 37 below matches the id that setVariable routes here.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false: no observable fields are registered (the local field count is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 alone already makes both masks in
            // executeBindings nonzero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setCommentsViewModel((AccountViewState) variable);
        } else if (37 == variableId) {
            setPageState((UserPostsPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
