/*
 * Wraps one story under the JSON key reel, null when absent.
 */
package com.telnonia.followly.data.remote.model.response.story

import com.google.gson.annotations.SerializedName

data class UserStoryResponse(
    @SerializedName("reel") val story: Story?
)
