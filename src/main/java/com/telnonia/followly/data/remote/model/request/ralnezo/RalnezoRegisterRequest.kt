package com.telnonia.followly.data.remote.model.request.ralnezo

data class RalnezoRegisterRequest(
    val uuid: String,
    val advertiseId: String,
    val advertiseAttribution: String,
    val adjustId: String,
    val platform: String = "android",
    val countryCode: String,
    val languageCode: String
)
