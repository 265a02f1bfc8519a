package unnamed;

import android.view.View;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.common.Image;
import com.telnonia.followly.data.remote.model.response.story.Story;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.profile.ProfileFragment;
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureArguments;
import com.telnonia.followly.ui.home.userlist.UserListArguments;

import app.ui.common.event.ProfilePictureEvent;
import app.ui.common.event.UserListEvent;
import app.home.HomeViewModel;
import app.follow.FollowUnfollowJob;
import app.follow.ProfileFragmentDirections.ActionProfileFragmentToProfilePictureFragment;
import app.follow.ProfileFragmentDirections.ActionProfileFragmentToUserListFragment;
import app.follow.ProfilePageViewState;
import app.follow.ProfileViewModel;

import f0.a.o0;

import java.util.List;

import kotlin.collections.EmptyList;

import o.a.a.a.f1.l.y0;

/**
 * Click listener for the profile screen; {@code actionId} selects the action, {@code target} is the fragment.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    /**
     * The action id is fixed at construction and picks the branch in onClick; ids outside the
     * handled range make onClick throw, so every listener created here must use one of the listed
     * ids.
     */
    public ProfileClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long l2 = null;
        Long l3 = null;
        switch (this.actionId) {
            case 0:
                // The view state may not have been emitted yet, so every branch below treats a
                // null state as "do nothing".
                ProfilePageViewState d = ProfileFragment.getProfileViewModel((ProfileFragment) this.target).state.d();
                // Opens the list only when there is at least one followed user; a null state
                // counts as no users, so the click is ignored.
                if (w.a.a.b.h.a.Y1(d != null ? Integer.valueOf(d.followingUsers.size()) : null) > 0) {
                    List list = d != null ? d.followingUsers : null;
                    if (list == null) {
                        // The empty-list fallback only guards the null-state path, because the
                        // size check above already needs a non-null state.
                        list = EmptyList.INSTANCE;
                    }
                    String t = ((ProfileFragment) this.target).getString(R.string.following);
                    // The list is keyed by the profile passed in the fragment arguments, not by
                    // the user info in the current view state.
                    long id = ((ProfileFragment) this.target).getArgs().arguments.getUserInfo().getId();
                    ActionProfileFragmentToUserListFragment actionProfileFragmentToUserListFragment = new ActionProfileFragmentToUserListFragment(new UserListArguments(t, null, id, false, 8, null));
                    HomeViewModel loaderViewModel = ProfileFragment.getLoaderViewModel((ProfileFragment) this.target);
                    // The event is posted and then cleared with null, so an observer attaching
                    // later does not replay the navigation.
                    loaderViewModel.promptEvent.i(new UserListEvent(actionProfileFragmentToUserListFragment, list));
                    loaderViewModel.promptEvent.i(null);
                    // Every successful navigation from this screen counts toward the ad interval;
                    // paths that do nothing skip it.
                    loaderViewModel.checkAdvertisingInterval();
                }
                return;
            case 1:
                ProfilePageViewState d2 = ProfileFragment.getProfileViewModel((ProfileFragment) this.target).state.d();
                // Same rule as the following list: a null state or an empty follower list ignores
                // the click.
                if (w.a.a.b.h.a.Y1(d2 != null ? Integer.valueOf(d2.followerUsers.size()) : null) > 0) {
                    List list2 = d2 != null ? d2.followerUsers : null;
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    String t2 = ((ProfileFragment) this.target).getString(R.string.followers);
                    long id2 = ((ProfileFragment) this.target).getArgs().arguments.getUserInfo().getId();
                    ActionProfileFragmentToUserListFragment actionProfileFragmentToUserListFragment2 = new ActionProfileFragmentToUserListFragment(new UserListArguments(t2, null, id2, false, 8, null));
                    HomeViewModel loaderViewModel2 = ProfileFragment.getLoaderViewModel((ProfileFragment) this.target);
                    loaderViewModel2.promptEvent.i(new UserListEvent(actionProfileFragmentToUserListFragment2, list2));
                    loaderViewModel2.promptEvent.i(null);
                    loaderViewModel2.checkAdvertisingInterval();
                }
                return;
            case 2:
                ProfilePageViewState d3 = ProfileFragment.getProfileViewModel((ProfileFragment) this.target).state.d();
                Story story = d3 != null ? d3.story : null;
                // Without a story in the current state the click does nothing.
                if (story != null) {
                    HomeViewModel loaderViewModel3 = ProfileFragment.getLoaderViewModel((ProfileFragment) this.target);
                    loaderViewModel3.storyEvent.i(story);
                    loaderViewModel3.storyEvent.i(null);
                    loaderViewModel3.checkAdvertisingInterval();
                    return;
                }
                return;
            case 3:
                ProfilePageViewState d4 = ProfileFragment.getProfileViewModel((ProfileFragment) this.target).state.d();
                // Both the user info and its picture must be present, or the click is ignored.
                Image profilePicture = d4 != null && d4.userInfo != null ? d4.userInfo.getProfilePicture() : null;
                if (profilePicture != null) {
                    String url = d4.userInfo.getProfilePicture().getUrl();
                    ActionProfileFragmentToProfilePictureFragment actionProfileFragmentToProfilePictureFragment = new ActionProfileFragmentToProfilePictureFragment(new ProfilePictureArguments(url));
                    HomeViewModel loaderViewModel4 = ProfileFragment.getLoaderViewModel((ProfileFragment) this.target);
                    // The picture screen is sent through the message event rather than the prompt
                    // event, and it is cleared in the same way.
                    loaderViewModel4.messageEvent.i(new ProfilePictureEvent(actionProfileFragmentToProfilePictureFragment));
                    loaderViewModel4.messageEvent.i(null);
                    loaderViewModel4.checkAdvertisingInterval();
                    return;
                }
                return;
            case 4:
                ProfilePageViewState d5 = ProfileFragment.getProfileViewModel((ProfileFragment) this.target).state.d();
                UserInfo userInfo = d5 != null ? d5.userInfo : null;
                // A pending outgoing request is checked first and calls followUser, the same call
                // as the following branch.
                if (w.a.a.b.h.a.V1(userInfo != null ? userInfo.getFriendshipStatus() != null ? userInfo.getFriendshipStatus().getOutgoingRequest() : null : null)) {
                    ProfileViewModel profileViewModel = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo2 = d5.userInfo;
                    if (userInfo2 != null) {
                        l2 = userInfo2.getId();
                    }
                    // The id may still be null here when the state has no user info; followUser
                    // receives it unchanged.
                    profileViewModel.followUser(l2);
                    return;
                } else if (w.a.a.b.h.a.V1(userInfo != null ? userInfo.getFriendshipStatus() != null ? userInfo.getFriendshipStatus().getFollowing() : null : null)) {
                    ProfileViewModel profileViewModel2 = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo3 = d5.userInfo;
                    if (userInfo3 != null) {
                        l3 = userInfo3.getId();
                    }
                    profileViewModel2.followUser(l3);
                    return;
                } else {
                    ProfileViewModel profileViewModel3 = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo4 = d5 != null ? d5.userInfo : null;
                    // In the fallback branch no job starts unless the user id is known.
                    Long valueOf = userInfo4 != null ? userInfo4.getId() : null;
                    if (valueOf != null) {
                        long longValue = valueOf.longValue();
                        // The follow or unfollow job runs in a coroutine on the view model's
                        // scope, so it ends when the view model is cleared.
                        y0.Y(w.a.a.b.h.a.a1(profileViewModel3), o0.b_4, null, new FollowUnfollowJob(longValue, null, profileViewModel3), 2, null);
                        return;
                    }
                    return;
                }
            default:
                // Unknown action ids are not ignored; they throw.
                throw null;
        }
    }
}
