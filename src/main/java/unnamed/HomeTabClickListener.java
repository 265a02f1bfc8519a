/*
 * Handles clicks in the home screen's profile area by reading the current profile state from the
 * fragment's home view model and turning it into navigation. Action 0 opens the logged-in user's
 * profile, 2 and 3 open the following and followers lists, and 1 goes to subscriptions. The list
 * actions pass their users through the static UserListFragment.cachedUsers field, because
 * UserListArguments carries only a title, a null, the user id and false. Each navigation is posted
 * on navigateEvent, cleared to null straight after, and then followed by an advertising interval
 * check. Unknown ids throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.home.HomeFragment;
import com.telnonia.followly.ui.home.profile.ProfileArguments;
import com.telnonia.followly.ui.home.userlist.UserListArguments;
import com.telnonia.followly.ui.home.userlist.UserListFragment;

import app.feature.navigation.ProfileNavigationData;
import app.config.AppUtils;
import app.home.HomeViewModel;
import app.home.navigation.HomeFragmentDirections;
import app.home.navigation.HomeFragmentPageViewState;

import java.util.List;

/**
 * Click listener for the home screen's profile area; {@code actionId} selects the action.
 */
public final class HomeTabClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public HomeTabClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                HomeFragmentPageViewState d = HomeFragment.homeViewModelOf((HomeFragment) this.target).profileState.getValue();
                // orFalse maps a missing state to false, so nothing happens until the state exists
                // and its analysis has completed.
                if (AppUtils.orFalse(d != null ? Boolean.valueOf(d.analyzeCompleted) : null) && d != null) {
                    UserInfo userInfo = d.loginUserInfo;
                    // With no logged-in user info there is no profile to show, so the click is
                    // ignored even after analysis.
                    if (userInfo != null) {
                        String t = ((HomeFragment) this.target).getString(R.string.profile);
                        HomeFragmentDirections.ToProfileAction toProfileAction = new HomeFragmentDirections.ToProfileAction(new ProfileArguments(t, userInfo));
                        HomeViewModel homeViewModel = ((HomeFragment) this.target).getHomeViewModel();
                        // The event is set and then reset to null, so the holder does not keep
                        // this navigation as its current value.
                        homeViewModel.navigateEvent.setValue(new ProfileNavigationData(toProfileAction));
                        homeViewModel.navigateEvent.setValue(null);
                        // This runs only after navigation was posted, so clicks that go nowhere do
                        // not count toward the advertising interval.
                        homeViewModel.checkAdvertisingInterval();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HomeFragment.homeViewModelOf((HomeFragment) this.target).navigateToSubscriptions();
                return;
            case 2:
                HomeFragmentPageViewState d2 = HomeFragment.homeViewModelOf((HomeFragment) this.target).profileState.getValue();
                if (AppUtils.orFalse(d2 != null ? Boolean.valueOf(d2.analyzeCompleted) : null) && d2 != null && d2.loginUserInfo != null) {
                    String t2 = ((HomeFragment) this.target).getString(R.string.following);
                    // The user id comes from the view model; loginUserInfo is only checked for
                    // null here.
                    long userId = ((HomeFragment) this.target).getHomeViewModel().userId;
                    HomeFragmentDirections.ToUserListAction toUserListAction = new HomeFragmentDirections.ToUserListAction(new UserListArguments(t2, null, userId, false));
                    // toList makes a separate copy, so later changes to the state's followings
                    // collection do not reach the cached list.
                    List list = kotlin.collections.CollectionsKt.toList(d2.loginUserFollowings);
                    // The static field is written before the navigation event, so the list screen
                    // finds the users already in place.
                    UserListFragment.cachedUsers = list;
                    HomeViewModel homeViewModel2 = ((HomeFragment) this.target).getHomeViewModel();
                    homeViewModel2.navigateEvent.setValue(new ProfileNavigationData(toUserListAction));
                    homeViewModel2.navigateEvent.setValue(null);
                    homeViewModel2.checkAdvertisingInterval();
                }
                return;
            case 3:
                HomeFragmentPageViewState d3 = HomeFragment.homeViewModelOf((HomeFragment) this.target).profileState.getValue();
                if (AppUtils.orFalse(d3 != null ? Boolean.valueOf(d3.analyzeCompleted) : null) && d3 != null && d3.loginUserInfo != null) {
                    String t3 = ((HomeFragment) this.target).getString(R.string.followers);
                    long userId2 = ((HomeFragment) this.target).getHomeViewModel().userId;
                    HomeFragmentDirections.ToUserListAction toUserListAction2 = new HomeFragmentDirections.ToUserListAction(new UserListArguments(t3, null, userId2, false));
                    // The same handoff as the following list, using the followers collection
                    // instead.
                    List list2 = kotlin.collections.CollectionsKt.toList(d3.loginUserFollowers);
                    UserListFragment.cachedUsers = list2;
                    HomeViewModel homeViewModel3 = ((HomeFragment) this.target).getHomeViewModel();
                    homeViewModel3.navigateEvent.setValue(new ProfileNavigationData(toUserListAction2));
                    homeViewModel3.navigateEvent.setValue(null);
                    homeViewModel3.checkAdvertisingInterval();
                }
                return;
            default:
                throw null;
        }
    }
}
