/*
 * Binds three states onto a follow-list screen built on FollowListBindingBase. An AccountViewState
 * drives the toolbar buttons and title. A UserListPageViewState drives search, the footer and the
 * eye and follower-count views. A FollowUnfollowProgressViewState drives the progress text. Bits
 * 1, 2 and 4 mark those states and bit 8 marks a full refresh. executeBindings tests masks 9, 10
 * and 12, so each view group is written only when its own state changed or all groups are due.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import app.home.userlist.viewmodel.FollowUnfollowProgressViewState;
import app.home.userlist.viewmodel.UserListPageViewState;

import com.telnonia.followly.R;

import java.util.Collection;

public class FollowListBinding extends FollowListBindingBase {
    /**
     * Maps four layout ids to array slots 11 to 14, so mapBindings can place views found by id
     * rather than by a binding tag. The constructor therefore does not clear tags on those views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView followersCountText;
    public final FrameLayout eyeContainer;
    public final AppCompatTextView followText;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewSearch, 11);
        sViewsWithIds.put(R.id.recyclerViewUserList, 12);
        sViewsWithIds.put(R.id.imageViewEye, 13);
        sViewsWithIds.put(R.id.buttonShowAll, 14);
    }

    public FollowListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 to 10 come from binding tags and 11 to 14 from sViewsWithIds. The private
        // constructor's casts depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FollowListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (AppCompatButton) bindings[14], (AppCompatEditText) bindings[7], (Toolbar) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[11], (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        this.backButton.setTag(null);
        this.eyeButton.setTag(null);
        this.searchInput.setTag(null);
        this.toolbar.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.followersCountText = (AppCompatTextView) bindings[10];
        this.followersCountText.setTag(null);
        this.followText = (AppCompatTextView) bindings[3];
        this.followText.setTag(null);
        this.eyeContainer = (FrameLayout) bindings[9];
        this.eyeContainer.setTag(null);
        this.followCountText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is set here so the first pass matches all three masks.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.databinding.FollowListBindingBase
    public void setFollowProgress(FollowUnfollowProgressViewState FollowProgressState) {
        this.mFollowProgressState = FollowProgressState;
        synchronized (this) {
            // Bit 4 feeds mask 12. Property id 8 is the id that setVariable routes here.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // app.databinding.FollowListBindingBase
    public void setAnalyzeState(AccountViewState AnalyzeState) {
        this.mAnalyzeState = AnalyzeState;
        synchronized (this) {
            // Bit 1 feeds mask 9.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // app.databinding.FollowListBindingBase
    public void setUserListState(UserListPageViewState UserListState) {
        this.mUserListState = UserListState;
        synchronized (this) {
            // Bit 2 feeds mask 10.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the mask under the lock, so a bit set by a concurrent setter triggers a
        // later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountViewState analyzeState = this.mAnalyzeState;
        UserListPageViewState userListState = this.mUserListState;
        FollowUnfollowProgressViewState followProgressState = this.mFollowProgressState;
        // Mask 9 means the analyze state changed (1) or a full refresh is due (8).
        long analyzeDirty = dirtyFlags & 9L;
        Drawable secondaryIcon;
        boolean enabled;
        float buttonAlpha;
        int primaryIconVisibility;
        int buttonVisibility;
        int secondaryIconVisibility;
        String buttonText;
        Drawable primaryIcon;
        Drawable background;
        String labelText;
        boolean clickable;
        if (analyzeDirty != 0L && analyzeState != null) {
            secondaryIcon = analyzeState.secondaryIcon;
            enabled = analyzeState.enabled;
            labelText = analyzeState.labelText();
            buttonText = analyzeState.buttonText();
            primaryIconVisibility = analyzeState.primaryIconVisibility();
            buttonVisibility = analyzeState.buttonVisibility();
            background = analyzeState.background;
            secondaryIconVisibility = analyzeState.secondaryIconVisibility();
            primaryIcon = analyzeState.primaryIcon;
            buttonAlpha = analyzeState.buttonAlpha();
            // The title is clickable exactly when it is enabled.
            clickable = enabled;
        } else {
            // A null analyze state clears icons and texts, leaves views visible, disables the
            // title and gives it alpha 0.
            buttonAlpha = 0.0F;
            secondaryIcon = null;
            enabled = false;
            clickable = false;
            labelText = null;
            background = null;
            primaryIcon = null;
            buttonText = null;
            primaryIconVisibility = 0;
            buttonVisibility = 0;
            secondaryIconVisibility = 0;
        }
        // Starts as GONE. Only an in-progress state or a null state changes it to visible below.
        int progressTextVisibility = 8;
        // Mask 10 means the user list changed (2) or a full refresh is due (8).
        long userListDirty = dirtyFlags & 10L;
        int eyeContainerVisibility;
        int followersCountVisibility;
        boolean searchClickable;
        int footerVisibility;
        boolean searchEnabled;
        if (userListDirty != 0L && userListState != null) {
            // While profile viewers are shown, the search input is disabled and not clickable, and
            // the eye container is visible.
            searchClickable = !userListState.isProfileViewersVisible();
            Collection<?> userList = userListState.userList;
            // A null or empty list hides the footer (8 is View.GONE).
            footerVisibility = userList == null || userList.isEmpty() ? 8 : 0;
            searchEnabled = !userListState.isProfileViewersVisible();
            eyeContainerVisibility = userListState.isProfileViewersVisible() ? 0 : 8;
            Collection<?> currentUserList = userListState.userList;
            // The follower-count view is visible only for a null or empty list with profile
            // viewers hidden. For example, an empty list with viewers hidden gives footer 8,
            // follower count 0, eye container 8 and search enabled.
            followersCountVisibility = (currentUserList == null || currentUserList.isEmpty()) && !userListState.isProfileViewersVisible() ? 0 : 8;
        } else {
            // With a null user list state, search is disabled and all three views are made
            // visible.
            searchClickable = false;
            footerVisibility = 0;
            searchEnabled = false;
            followersCountVisibility = 0;
            eyeContainerVisibility = 0;
        }
        // Mask 12 means the follow progress changed (4) or a full refresh is due (8).
        long followProgressDirty = dirtyFlags & 12L;
        String progressText;
        if (followProgressDirty != 0L && followProgressState != null) {
            // A state that is not in progress keeps the progress text GONE.
            if (followProgressState.inProgress) {
                progressTextVisibility = 0;
            }
            Context context = getRoot().getContext();
            // Both messages take the current count, then the total. An unfollow at 3 of 10 formats
            // the unfollowed string with 3 and 10.
            if (followProgressState.unfollow) {
                progressText = context.getString(R.string.unfollowed_with_params, Integer.valueOf(followProgressState.currentProgressCount), Integer.valueOf(followProgressState.totalProgressCount));
            } else {
                progressText = context.getString(R.string.followed_with_params, Integer.valueOf(followProgressState.currentProgressCount), Integer.valueOf(followProgressState.totalProgressCount));
            }
        } else {
            // A null progress state clears the text but leaves it visible.
            progressText = null;
            progressTextVisibility = 0;
        }
        if (analyzeDirty != 0L) {
            this.backButton.setImageDrawable(primaryIcon);
            this.backButton.setVisibility(primaryIconVisibility);
            this.eyeButton.setImageDrawable(secondaryIcon);
            this.eyeButton.setVisibility(secondaryIconVisibility);
            this.toolbar.setBackground(background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, labelText);
            this.titleText.setClickable(clickable);
            this.titleText.setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, buttonText);
            this.titleText.setVisibility(buttonVisibility);
            // Alpha is applied only on build SDK 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(buttonAlpha);
            }
        }
        // Search, footer, follower-count and eye-container updates run only when mask 10 matched.
        if (userListDirty != 0L) {
            this.searchInput.setClickable(searchClickable);
            this.searchInput.setEnabled(searchEnabled);
            this.footerLayout.setVisibility(footerVisibility);
            this.followersCountText.setVisibility(followersCountVisibility);
            this.eyeContainer.setVisibility(eyeContainerVisibility);
        }
        // The progress text and its visibility are written only when mask 12 matched.
        if (followProgressDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, progressText);
            this.followCountText.setVisibility(progressTextVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of all three masks, so this single bit refreshes every group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8, 33 and 35 route to the three setters; any other id returns false.
        if (8 == variableId) {
            setFollowProgress((FollowUnfollowProgressViewState) variable);
        } else if (33 == variableId) {
            setAnalyzeState((AccountViewState) variable);
        } else if (35 == variableId) {
            setUserListState((UserListPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
