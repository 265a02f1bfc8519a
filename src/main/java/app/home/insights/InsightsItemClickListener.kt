/*
 * Turns a click on an insight row into one navigation request sent through the view model. It
 * first checks a gate on the view model and, when that gate fails, asks for the subscriptions
 * screen instead. Otherwise it takes the current page state from the view model's LiveData and
 * uses the row's child type to choose a title string and one collection from that state. Rows
 * about people go out through sendPromptEvent as a user-list event that also carries the view
 * model's userId. Post and video rows go out through sendFeatureEvent as a user-posts event
 * without one. Nothing is kept between clicks, and the when branches match on the short aliases
 * given to the enum constants in the imports.
 */
package app.home.insights

import com.telnonia.followly.R
import com.telnonia.followly.ui.home.insights.InsightsFragment
import com.telnonia.followly.ui.home.userlist.UserListArguments
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import app.feature.navigation.UserListNavigationData as UserListEvent
import app.feature.navigation.UserPostsNavigationData as UserPostsEvent
import app.home.insights.InsightChildType.*
import app.home.insights.InsightChildType.BEST_FOLLOWERS_MOST_LIKERS as FOLLOWERS_MOST_LIKES
import app.home.insights.InsightChildType.BEST_FOLLOWERS_MOST_COMMENTS as FOLLOWERS_MOST_COMMENTS
import app.home.insights.InsightChildType.BEST_FOLLOWERS_MOST_LIKES_AND_COMMENTS as FOLLOWERS_MOST_LIKES_AND_COMMENTS
import app.home.insights.InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_LIKES as NOT_FOLLOWERS_MOST_LIKES
import app.home.insights.InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_COMMENTS as NOT_FOLLOWERS_MOST_COMMENTS
import app.home.insights.InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_LIKES_AND_COMMENTS as NOT_FOLLOWERS_MOST_LIKES_AND_COMMENTS
import app.home.insights.InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_LIKES as FOLLOWERS_WHO_DONT_LIKE
import app.home.insights.InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_COMMENTS as FOLLOWERS_WHO_DONT_COMMENT
import app.home.insights.InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_LIKES_AND_COMMENTS as FOLLOWERS_WHO_DONT_LIKE_AND_COMMENT
import app.home.insights.InsightChildType.WORST_FOLLOWERS_LEAST_LIKES as FOLLOWERS_WHO_LEAST_LIKE
import app.home.insights.InsightChildType.WORST_FOLLOWERS_LEAST_COMMENTS as FOLLOWERS_WHO_LEAST_COMMENT
import app.home.insights.InsightChildType.WORST_FOLLOWERS_LEAST_LIKES_AND_COMMENTS as FOLLOWERS_WHO_LEAST_LIKE_AND_COMMENT
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_POPULAR_POSTS as MOST_POPULAR_POSTS
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_POPULAR_VIDEOS as MOST_POPULAR_VIDEOS
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_LIKED_POSTS as MOST_LIKED_POSTS
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_LIKED_VIDEOS as MOST_LIKED_VIDEOS
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_COMMENTED_POSTS as MOST_COMMENTED_POSTS
import app.home.insights.InsightChildType.MOST_LIKED_POSTS_MOST_COMMENTED_VIDEOS as MOST_COMMENTED_VIDEOS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_POPULAR_POSTS as LEAST_POPULAR_POSTS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_POPULAR_VIDEOS as LEAST_POPULAR_VIDEOS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_LIKED_POSTS as LEAST_LIKED_POSTS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_LIKED_VIDEOS as LEAST_LIKED_VIDEOS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_COMMENTED_POST as LEAST_COMMENTED_POSTS
import app.home.insights.InsightChildType.LEAST_LIKED_POSTS_COMMENTED_VIDEOS as LEAST_COMMENTED_VIDEOS
import app.home.insights.InsightChildType.MIGHT_BE_INTERESTED_IN_LIKED_BUT_NOT_FOLLOWING as LIKED_NOT_FOLLOWING
import app.home.insights.InsightChildType.MIGHT_BE_INTERESTED_IN_WHO_TAGGED_ME as TAGGED_ME
import app.home.insights.InsightChildType.MIGHT_BE_INTERESTED_YOU_LIKED_MOST as YOU_LIKED_MOST
import app.home.insights.InsightChildType.MIGHT_BE_INTERESTED_RECENT_FAVORITES as RECENT_FAVORITES
import app.home.insights.InsightChildType.WHAT_ABOUT_YOU_LIKED_FOLLOWERS as FOLLOWERS_LIKED
import app.home.insights.InsightChildType.WHAT_ABOUT_YOU_MOST_LIKED_FOLLOWERS as FOLLOWERS_MOST_LIKED
import app.home.insights.InsightChildType.WHAT_ABOUT_YOU_RECENT_FAVORITES_FOLLOWERS as FOLLOWERS_RECENT_FAVORITES

/**
 * Implements the one-argument function type directly, so an instance can be passed wherever a
 * (InsightChildItem) -> Unit click callback is expected. It holds the fragment rather than the
 * view model, and on each click it reaches insightsViewModel and the string resources through that
 * fragment. Fragment.getString needs an attached context, so clicks must arrive while the fragment
 * is attached.
 */
class InsightsItemClickListener(private val fragment: InsightsFragment) : (InsightChildItem) -> Unit {
    /**
     * Runs once per click and returns nothing. Its only effect is at most one call on the view
     * model: navigateToSubscriptions, or a single send of a navigation event. It makes no call at
     * all when no page state has been posted or the child type is null.
     */
    override fun invoke(insightChildItem: InsightChildItem) {
        // The gate is checked before the page state is read. So whenever isAdvertisingBlocked()
        // returns false, the click routes to subscriptions, even if no state has been posted yet
        // and even for a row whose child type is null.
        if (!fragment.insightsViewModel.isAdvertisingBlocked()) {
            fragment.insightsViewModel.navigateToSubscriptions()
            // Returning here stops the click from also opening the insight. Without it, the code
            // would go on to send a navigation event right after the subscriptions request.
            return
        }

        // LiveData.value gives the latest posted state at the moment of the click, not a value
        // observed earlier. If nothing has been posted, the whole when is skipped and the click
        // does nothing, with no fallback or retry. Every branch below reads its list from this one
        // snapshot.
        fragment.insightsViewModel.statusLiveData.value?.let { popularPersonsPageState ->
            when (insightChildItem.childType) {
                // Each user-list branch has the same shape. UserListArguments holds the localized
                // title, a null second value and the view model's userId. These arguments build
                // the direction to the user list screen, which goes into a UserListEvent together
                // with the list taken from one field of the state. For this row, the title is
                // R.string.most_likes and the list comes from followersMostLikers.
                FOLLOWERS_MOST_LIKES -> {
                    // Person lists are sent with sendPromptEvent, while the post and video
                    // branches further down use sendFeatureEvent. A new row therefore has to use
                    // the method of its own family.
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_likes),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersMostLikers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // Every branch uses the ?.toList() ?: emptyList() pattern, so a null field still
                // navigates: the screen opens with an empty list rather than the click being
                // dropped. Here the title is R.string.most_comments and the list comes from
                // followersMostComments.
                FOLLOWERS_MOST_COMMENTS -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersMostComments?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row reads followersMostLikersAndComments under
                // R.string.most_likes_and_comments. The three follower branches share their titles
                // with the three non-follower branches below, so only the data field tells those
                // screens apart.
                FOLLOWERS_MOST_LIKES_AND_COMMENTS -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_likes_and_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersMostLikersAndComments?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row has the same title as FOLLOWERS_MOST_LIKES but a different source,
                // notFollowersLikers. One string resource serves both rows, so changing its text
                // changes both screens.
                NOT_FOLLOWERS_MOST_LIKES -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_likes),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.notFollowersLikers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The list comes from notFollowersCommentUsers, and the title is
                // R.string.most_comments, shared with the follower version of this row above.
                NOT_FOLLOWERS_MOST_COMMENTS -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.notFollowersCommentUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The list comes from notFollowersLikersAndCommentUsers under
                // R.string.most_likes_and_comments. Worked case: for a row whose childType is
                // BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_LIKES_AND_COMMENTS, if that field is null, the
                // click still sends a UserListEvent, and its data is an empty list.
                NOT_FOLLOWERS_MOST_LIKES_AND_COMMENTS -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_likes_and_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.notFollowersLikersAndCommentUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias FOLLOWERS_WHO_DONT_LIKE stands for
                // NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_LIKES. This row pairs R.string.no_likes
                // with followersWhoDontLike.
                FOLLOWERS_WHO_DONT_LIKE -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.no_likes),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoDontLike?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias stands for NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_COMMENTS. This row
                // pairs R.string.no_comments with followersWhoDontComment, in the same user-list
                // shape and with the same userId as the other person rows.
                FOLLOWERS_WHO_DONT_COMMENT -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.no_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoDontComment?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the combined case of the two rows above, pairing
                // R.string.no_likes_and_comments with followersWhoDontLikeAndComment. It does not
                // merge the two single lists here; the combined list is read from the state as it
                // stands.
                FOLLOWERS_WHO_DONT_LIKE_AND_COMMENT -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.no_likes_and_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoDontLikeAndComment?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias stands for WORST_FOLLOWERS_LEAST_LIKES. The title is
                // R.string.least_likes and the list comes from followersWhoLeastLike.
                FOLLOWERS_WHO_LEAST_LIKE -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.least_likes),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoLeastLike?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // Worked case: a click on a row with childType WORST_FOLLOWERS_LEAST_COMMENTS
                // passes the gate, matches this alias and sends a UserListEvent. That event is
                // titled with R.string.least_comments and carries followersWhoLeastComment, or an
                // empty list when that field is null.
                FOLLOWERS_WHO_LEAST_COMMENT -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.least_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoLeastComment?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the last of the follower-ranking rows, pairing
                // R.string.least_likes_and_comments with followersWhoLeastLikeAndComment.
                FOLLOWERS_WHO_LEAST_LIKE_AND_COMMENT -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.least_likes_and_comments),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersWhoLeastLikeAndComment?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // From here to the LEAST_COMMENTED_VIDEOS branch, rows use the posts shape. A
                // UserPostsEvent wraps the direction to the user posts screen, built from
                // UserPostsArguments that hold only a title and null, with no userId. The list
                // still comes from the same page state. Here the title is
                // R.string.most_popular_posts and the list comes from mostPopularPosts.
                MOST_POPULAR_POSTS -> {
                    // sendFeatureEvent carries every post and video row, instead of the
                    // sendPromptEvent used for person lists.
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_popular_posts),
                                    null
                                )
                            ), data = popularPersonsPageState.mostPopularPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the video counterpart of the row above, with
                // R.string.most_popular_videos and mostPopularVideos. Posts and videos are kept in
                // separate state fields rather than filtered here.
                MOST_POPULAR_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_popular_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.mostPopularVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The title uses the resource most_liked_posts_without_emoji, while the matching
                // video row below uses most_liked_videos. The list comes from mostLikedPosts.
                MOST_LIKED_POSTS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_liked_posts_without_emoji),
                                    null
                                )
                            ), data = popularPersonsPageState.mostLikedPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.most_liked_videos with mostLikedVideos and follows the
                // posts shape.
                MOST_LIKED_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_liked_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.mostLikedVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.most_commented_posts with mostCommentedPosts. A null
                // field opens the posts screen with no entries.
                MOST_COMMENTED_POSTS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_commented_posts),
                                    null
                                )
                            ), data = popularPersonsPageState.mostCommentedPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the last of the "most" post rows, pairing R.string.most_commented_videos
                // with mostCommentedVideos.
                MOST_COMMENTED_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.most_commented_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.mostCommentedVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias LEAST_POPULAR_POSTS stands for LEAST_LIKED_POSTS_POPULAR_POSTS. It
                // reads leastPopularPosts under R.string.least_popular_posts.
                LEAST_POPULAR_POSTS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_popular_posts),
                                    null
                                )
                            ), data = popularPersonsPageState.leastPopularPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.least_popular_videos with leastPopularVideos.
                LEAST_POPULAR_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_popular_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.leastPopularVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // Like the most-liked posts row, the title uses a resource with the _without_emoji
                // suffix, least_liked_posts_without_emoji. The list comes from leastLikedPosts.
                LEAST_LIKED_POSTS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_liked_posts_without_emoji),
                                    null
                                )
                            ), data = popularPersonsPageState.leastLikedPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.least_liked_videos with leastLikedVideos.
                LEAST_LIKED_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_liked_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.leastLikedVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias maps LEAST_LIKED_POSTS_COMMENTED_POST, whose name ends in the singular
                // POST unlike its siblings. It reads leastCommentedPosts under
                // R.string.least_commented_posts.
                LEAST_COMMENTED_POSTS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_commented_posts),
                                    null
                                )
                            ), data = popularPersonsPageState.leastCommentedPosts?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the last posts-shape branch, pairing R.string.least_commented_videos
                // with leastCommentedVideos. The branches after it return to user-list events with
                // userId.
                LEAST_COMMENTED_VIDEOS -> {
                    fragment.insightsViewModel.sendFeatureEvent(
                        UserPostsEvent(
                            InsightsFragmentDirections.actions.toUserPostsFragment(
                                UserPostsArguments(
                                    fragment.getString(R.string.least_commented_videos),
                                    null
                                )
                            ), data = popularPersonsPageState.leastCommentedVideos?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The remaining rows use the user-list shape again. This one reads
                // notFollowingLikedUsers under R.string.liked_but_not_following.
                LIKED_NOT_FOLLOWING -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.liked_but_not_following),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ), data = popularPersonsPageState.notFollowingLikedUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.who_tagged_me with whoTaggedMe and keeps the same rule
                // that a null list opens an empty screen.
                TAGGED_ME -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.who_tagged_me),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.whoTaggedMe?.toList() ?: emptyList()
                        )
                    )
                }
                // The alias YOU_LIKED_MOST stands for MIGHT_BE_INTERESTED_YOU_LIKED_MOST, and the
                // branch reads notFollowingMostLikedUsers. The pairing written in this branch, not
                // the similarity of names, decides which list opens.
                YOU_LIKED_MOST -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.you_liked_most),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.notFollowingMostLikedUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row reads notFollowingRecentFavorites under R.string.recent_favorites. The
                // follower variant at the end reads followersRecentFavorites under a separate
                // title, recent_favorites_followers.
                RECENT_FAVORITES -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.recent_favorites),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.notFollowingRecentFavorites?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // The alias FOLLOWERS_LIKED stands for WHAT_ABOUT_YOU_LIKED_FOLLOWERS. This row
                // pairs R.string.liked_followers with followersLikedUsers.
                FOLLOWERS_LIKED -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.liked_followers),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersLikedUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This row pairs R.string.most_liked_followers with followersMostLikedUsers.
                FOLLOWERS_MOST_LIKED -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.most_liked_followers),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersMostLikedUsers?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // This is the last enum branch, pairing R.string.recent_favorites_followers with
                // followersRecentFavorites. There is no else branch, so a new InsightChildType
                // constant needs its own branch here before a click on it can open a screen.
                FOLLOWERS_RECENT_FAVORITES -> {
                    fragment.insightsViewModel.sendPromptEvent(
                        UserListEvent(
                            InsightsFragmentDirections.actions.toUserListFragment(
                                UserListArguments(
                                    fragment.getString(R.string.recent_favorites_followers),
                                    null,
                                    fragment.insightsViewModel.userId
                                )
                            ),
                            data = popularPersonsPageState.followersRecentFavorites?.toList()
                                ?: emptyList()
                        )
                    )
                }
                // A row without a child type opens nothing.
                null -> Unit
            }
        }
    }

}
