/*
 * Declares the views and the three state slots of the follow-list screen, leaving it to a subclass
 * to implement the setters and render the state. The constructor stores each view once. The state
 * fields start null and hold whatever the latest setter call wrote. The getters return those
 * fields, and the subclass's executeBindings reads them.
 */
package app.databinding;

import android.view.View;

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

public abstract class FollowListBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton eyeButton;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView followCountText;
    public final AppCompatEditText searchInput;
    public final AppCompatButton showAllButton;
    public final AppCompatImageView eyeIcon;
    public final AppCompatImageView searchIcon;
    public final Toolbar toolbar;
    public final RecyclerView userRecyclerView;
    /**
     * Written by the subclass setter before it marks its dirty bit, and read during
     * executeBindings.
     */
    public AccountViewState mAnalyzeState;
    public FollowUnfollowProgressViewState mFollowProgressState;
    public UserListPageViewState mUserListState;
    public final AppCompatTextView titleText;

    /**
     * FollowListBinding implements this by storing the value, setting its dirty bit, notifying the
     * property id and requesting a rebind.
     */
    public abstract void setAnalyzeState(AccountViewState analyzeState);

    public abstract void setFollowProgress(FollowUnfollowProgressViewState followUnfollowProgressViewState);

    public abstract void setUserListState(UserListPageViewState userListPageViewState);

    public FollowListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton2, AppCompatImageButton eyeButton2, AppCompatButton showAllButton2, AppCompatEditText searchInput2, Toolbar toolbar2, AppCompatImageView eyeIcon2, AppCompatImageView searchIcon2, LinearLayoutCompat footerLayout2, RecyclerView userRecyclerView2, AppCompatTextView followCountText2, AppCompatTextView titleText2) {
        // _localFieldCount is handed to ViewDataBinding; FollowListBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton2;
        this.eyeButton = eyeButton2;
        this.showAllButton = showAllButton2;
        this.searchInput = searchInput2;
        this.toolbar = toolbar2;
        this.eyeIcon = eyeIcon2;
        this.searchIcon = searchIcon2;
        this.footerLayout = footerLayout2;
        this.userRecyclerView = userRecyclerView2;
        this.followCountText = followCountText2;
        this.titleText = titleText2;
    }

    /**
     * Returns the last value set, or null before any setter call.
     */
    public AccountViewState getAnalyzeState() {
        return mAnalyzeState;
    }

    public FollowUnfollowProgressViewState getFollowProgress() {
        return mFollowProgressState;
    }

    public UserListPageViewState getUserListState() {
        return mUserListState;
    }
}
