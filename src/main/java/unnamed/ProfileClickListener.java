/*
 * Handles clicks on a profile screen. It reads the current ProfilePageViewState from the
 * fragment's own view model and routes the results through the fragment's loader view model.
 * Actions 0 and 1 open the following and followers lists, with the users carried inside
 * UserListNavigationData. Action 2 shows the story, 3 opens the profile picture, and 4 follows or
 * unfollows the shown user. Each posted event is set and then reset to null, and an advertising
 * interval check follows only when something was posted; other ids throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.common.Image;
import com.telnonia.followly.data.remote.model.response.story.Story;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.profile.ProfileFragment;
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureArguments;
import com.telnonia.followly.ui.home.userlist.UserListArguments;

import androidx.navigation.NavDirections;

import app.feature.navigation.ProfilePictureNavigationData;
import app.feature.navigation.UserListNavigationData;
import app.home.HomeViewModel;
import app.follow.ProfileFragmentDirections;
import app.follow.ProfilePageViewState;
import app.follow.ProfileViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Click listener for the profile screen; {@code actionId} selects the action, {@code target} is the fragment.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ProfileClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared before the switch and used only by action 4.
        Long l2 = null;
        Long l3 = null;
        switch (this.actionId) {
            case 0:
                ProfilePageViewState d = ((ProfileFragment) this.target).getViewModel().state.getValue();
                // A null state counts as size 0, so an empty or not-yet-loaded list makes the
                // click do nothing.
                if ((d != null ? d.followingUsers.size() : 0) > 0) {
                    List list = d != null ? d.followingUsers : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    String t = ((ProfileFragment) this.target).getString(R.string.following);
                    // The list belongs to the profile passed in the fragment's arguments, not to
                    // the logged-in user.
                    long id = ((ProfileFragment) this.target).getArgs().getData().getUserInfo().getId();
                    NavDirections actionProfileFragmentToUserListFragment = ProfileFragmentDirections.actionProfileFragmentToUserListFragment(new UserListArguments(t, null, id, false));
                    HomeViewModel loaderViewModel = ((ProfileFragment) this.target).getLoaderViewModel();
                    // Here the users travel inside the event itself, unlike the home screen, which
                    // hands them over through a static field.
                    loaderViewModel.promptEvent.setValue(new UserListNavigationData(actionProfileFragmentToUserListFragment, list));
                    // Reset to null right after, so the holder does not keep this event as its
                    // current value.
                    loaderViewModel.promptEvent.setValue(null);
                    loaderViewModel.checkAdvertisingInterval();
                }
                return;
            case 1:
                ProfilePageViewState d2 = ((ProfileFragment) this.target).getViewModel().state.getValue();
                // The same guard as the following list: nothing happens while the followers list
                // is empty or the state is missing.
                if ((d2 != null ? d2.followerUsers.size() : 0) > 0) {
                    List list2 = d2 != null ? d2.followerUsers : null;
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    String t2 = ((ProfileFragment) this.target).getString(R.string.followers);
                    long id2 = ((ProfileFragment) this.target).getArgs().getData().getUserInfo().getId();
                    NavDirections actionProfileFragmentToUserListFragment2 = ProfileFragmentDirections.actionProfileFragmentToUserListFragment(new UserListArguments(t2, null, id2, false));
                    HomeViewModel loaderViewModel2 = ((ProfileFragment) this.target).getLoaderViewModel();
                    loaderViewModel2.promptEvent.setValue(new UserListNavigationData(actionProfileFragmentToUserListFragment2, list2));
                    loaderViewModel2.promptEvent.setValue(null);
                    loaderViewModel2.checkAdvertisingInterval();
                }
                return;
            case 2:
                ProfilePageViewState d3 = ((ProfileFragment) this.target).getViewModel().state.getValue();
                // A missing state or a profile without a story leaves the click with no effect and
                // no advertising check.
                Story story = d3 != null ? d3.story : null;
                if (story != null) {
                    HomeViewModel loaderViewModel3 = ((ProfileFragment) this.target).getLoaderViewModel();
                    // The story object itself is the event payload, and clearing it afterwards
                    // leaves null as the held value.
                    loaderViewModel3.storyEvent.setValue(story);
                    loaderViewModel3.storyEvent.setValue(null);
                    loaderViewModel3.checkAdvertisingInterval();
                    return;
                }
                return;
            case 3:
                ProfilePageViewState d4 = ((ProfileFragment) this.target).getViewModel().state.getValue();
                // Both the state and its user info are needed, and a user without a profile
                // picture is ignored.
                Image profilePicture = d4 != null && d4.userInfo != null ? d4.userInfo.getProfilePicture() : null;
                if (profilePicture != null) {
                    // Only the picture URL is passed on, wrapped in ProfilePictureArguments.
                    String url = d4.userInfo.getProfilePicture().getUrl();
                    NavDirections actionProfileFragmentToProfilePictureFragment = ProfileFragmentDirections.actionProfileFragmentToProfilePictureFragment(new ProfilePictureArguments(url));
                    HomeViewModel loaderViewModel4 = ((ProfileFragment) this.target).getLoaderViewModel();
                    // Picture navigation is posted on messageEvent, while list navigation uses
                    // promptEvent and stories use storyEvent.
                    loaderViewModel4.messageEvent.setValue(new ProfilePictureNavigationData(actionProfileFragmentToProfilePictureFragment));
                    loaderViewModel4.messageEvent.setValue(null);
                    loaderViewModel4.checkAdvertisingInterval();
                    return;
                }
                return;
            case 4:
                ProfilePageViewState d5 = ((ProfileFragment) this.target).getViewModel().state.getValue();
                UserInfo userInfo = d5 != null ? d5.userInfo : null;
                // A pending outgoing request or a followed user is unfollowed (the request is
                // withdrawn); anyone else is followed.
                if (Boolean.TRUE.equals(userInfo != null ? userInfo.getFriendshipStatus() != null ? userInfo.getFriendshipStatus().getOutgoingRequest() : null : null)) {
                    ProfileViewModel profileViewModel = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo2 = d5.userInfo;
                    if (userInfo2 != null) {
                        l2 = userInfo2.getId();
                    }
                    // The id may still be null here when the state has no user info; unfollow
                    // receives it unchanged.
                    profileViewModel.unfollow(l2);
                    return;
                } else if (Boolean.TRUE.equals(userInfo != null ? userInfo.getFriendshipStatus() != null ? userInfo.getFriendshipStatus().getFollowing() : null : null)) {
                    ProfileViewModel profileViewModel2 = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo3 = d5.userInfo;
                    if (userInfo3 != null) {
                        l3 = userInfo3.getId();
                    }
                    profileViewModel2.unfollow(l3);
                    return;
                } else {
                    ProfileViewModel profileViewModel3 = ((ProfileFragment) this.target).getViewModel();
                    UserInfo userInfo4 = d5 != null ? d5.userInfo : null;
                    // followUser starts nothing unless the user id is known.
                    Long valueOf = userInfo4 != null ? userInfo4.getId() : null;
                    // For example, a user whose friendship status is null, or whose following flag
                    // is false, lands here and is followed.
                    profileViewModel3.followUser(valueOf);
                    return;
                }
            default:
                throw null;
        }
    }
}
