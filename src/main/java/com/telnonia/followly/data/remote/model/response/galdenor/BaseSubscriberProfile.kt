/*
 * Unwraps the JSON "profile" object, exposing it under the name subscriberProfile.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

data class BaseSubscriberProfile(
    @SerializedName("profile")
    val subscriberProfile: SubscriberProfile
)
