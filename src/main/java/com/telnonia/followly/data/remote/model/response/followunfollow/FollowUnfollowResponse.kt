/*
 * Holds the friendship_status object that Gson reads from the JSON response into a
 * FriendshipStatus.
 */
package com.telnonia.followly.data.remote.model.response.followunfollow

import com.google.gson.annotations.SerializedName
import com.telnonia.followly.data.remote.model.response.friendship.FriendshipStatus

data class FollowUnfollowResponse(

  @SerializedName("friendship_status") val friendshipStatus: FriendshipStatus
)
