/*
 * Holds the items array of posts and a nullable next_max_id value.
 */
package com.telnonia.followly.data.remote.model.response.posts

import com.google.gson.annotations.SerializedName

data class PostsResponse(
    @SerializedName("items") val posts: List<Post>,
    @SerializedName("next_max_id") val nextMaxId: String?
)
