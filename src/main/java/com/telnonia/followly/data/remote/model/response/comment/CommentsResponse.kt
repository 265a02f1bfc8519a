/*
 * Gson maps a page of comments; comments is nullable, so a missing array yields null.
 */
package com.telnonia.followly.data.remote.model.response.comment

import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("comments") val comments: List<Comment>?,
    @SerializedName("comment_count") val commentCount: Int,
)
