/*
 * Result of a registration call; every field is nullable and defaults to null.
 */
package com.telnonia.followly.data.remote.model.response.ralnezo

data class RalnezoRegisterResponse(
    val success: Boolean? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val data: Any? = null,
)
