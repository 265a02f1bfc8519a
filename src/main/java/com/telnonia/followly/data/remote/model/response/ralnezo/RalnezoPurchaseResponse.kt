/*
 * Wraps a purchase reply whose JSON keys match the property names, and every field defaults to
 * null when its key is absent.
 */
package com.telnonia.followly.data.remote.model.response.ralnezo

data class RalnezoPurchaseResponse(
    val success: Boolean? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val data: RalnezoPurchaseSubscription? = null
)
