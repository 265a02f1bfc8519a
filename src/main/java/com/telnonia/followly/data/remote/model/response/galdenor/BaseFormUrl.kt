/*
 * Wraps the JSON "form" object so Gson can unwrap it into FormUrl.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

data class BaseFormUrl(
    @SerializedName("form")
    val form: FormUrl
)
