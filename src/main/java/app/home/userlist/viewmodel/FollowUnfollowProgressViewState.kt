/*
 * Immutable progress snapshot: total and current counts, a running flag and an unfollow flag.
 */
package app.home.userlist.viewmodel

data class FollowUnfollowProgressViewState(
    @JvmField
    val totalProgressCount : Int,
    @JvmField
    val currentProgressCount : Int,
    @JvmField
    val inProgress : Boolean,
    @JvmField
    val unfollow : Boolean
)
