/*
 * Gson model that wraps the credit card package list found under "packages".
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

data class CreditCardPackages(
    @SerializedName("packages")
    val packages: List<CreditCardPackage>
)
