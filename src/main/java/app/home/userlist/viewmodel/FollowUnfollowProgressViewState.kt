package app.home.userlist.viewmodel

/**
 * Carries the counts and flags for a follow or unfollow run; unfollow tells which of the two is in
 * progress.
 */
data class FollowUnfollowProgressViewState(
    val totalProgressCount : Int,
    val currentProgressCount : Int,
    val inProgress : Boolean,
    val unfollow : Boolean
)
