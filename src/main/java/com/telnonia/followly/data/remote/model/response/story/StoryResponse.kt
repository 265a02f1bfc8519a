/*
 * Wraps the list of stories found under the JSON key tray.
 */
package com.telnonia.followly.data.remote.model.response.story

import com.google.gson.annotations.SerializedName

data class StoryResponse(
    @SerializedName("tray") val stories: List<Story>
)
