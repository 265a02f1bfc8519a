/*
 * Holds one immutable snapshot of the insights screen. It records whether the user is premium,
 * whether analysis has finished and which loading step to show. It also holds a nullable set of
 * users or posts for each ranking category, grouped by followers, non-followers, posts and videos.
 */
package app.home.insights

import analyze.loading.LoadingStep
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class InsightsFragmentPageViewState(
  val isPremium: Boolean,
  @JvmField
  val analyzeCompleted: Boolean,
  @JvmField
  val analyzeStatusTextType: LoadingStep,
  val followersMostLikers: Set<UserInfo>?,
  val followersMostComments: Set<UserInfo>?,
  val followersMostLikersAndComments: Set<UserInfo>?,

  val notFollowersLikers: Set<UserInfo>?,
  val notFollowersCommentUsers: Set<UserInfo>?,
  val notFollowersLikersAndCommentUsers: Set<UserInfo>?,

  val followersWhoDontLike: Set<UserInfo>?,
  val followersWhoDontComment: Set<UserInfo>?,
  val followersWhoDontLikeAndComment: Set<UserInfo>?,

  val followersWhoLeastLike: Set<UserInfo>?,
  val followersWhoLeastComment: Set<UserInfo>?,
  val followersWhoLeastLikeAndComment: Set<UserInfo>?,

  val mostPopularPosts: Set<Post>?,
  val mostPopularVideos: Set<Post>?,
  val mostLikedPosts: Set<Post>?,
  val mostLikedVideos: Set<Post>?,
  val mostCommentedPosts: Set<Post>?,
  val mostCommentedVideos: Set<Post>?,

  val leastPopularPosts: Set<Post>?,
  val leastPopularVideos: Set<Post>?,
  val leastLikedPosts: Set<Post>?,
  val leastLikedVideos: Set<Post>?,
  val leastCommentedPosts: Set<Post>?,
  val leastCommentedVideos: Set<Post>?,

  val notFollowingLikedUsers: Set<UserInfo>?,
  val whoTaggedMe: Set<UserInfo>?,
  val notFollowingMostLikedUsers: Set<UserInfo>?,
  val notFollowingRecentFavorites: Set<UserInfo>?,
  val followersLikedUsers: Set<UserInfo>?,
  val followersMostLikedUsers: Set<UserInfo>?,
  val followersRecentFavorites: Set<UserInfo>?
)
