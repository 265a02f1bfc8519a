/*
 * Holds the content of one landing screen as Gson reads it from a JSON reply, with each property
 * filled from the key named in its SerializedName annotation.
 */
package com.telnonia.followly.data.remote.model.response.landing

import com.google.gson.annotations.SerializedName

/**
 * Title and button text each come in a plain and an organic variant, and the class keeps both
 * without choosing between them.
 */
data class SingleLandingResponse (
    @SerializedName("dismissDuration")
    val dismissDuration: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleOrganic")
    val titleOrganic: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("features")
    val features: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("buttonOrganicText")
    val buttonOrganicText: String,
    @SerializedName("privacyPolicyText")
    val privacyPolicyText: String,
    @SerializedName("termsOfUseText")
    val termsOfUseText: String
)
