/*
 * Describes one subscription in a purchase reply, with every field nullable and dates kept as raw
 * strings. Status fields such as isActive are Int rather than Boolean, so callers must compare
 * numbers.
 */
package com.telnonia.followly.data.remote.model.response.ralnezo

data class RalnezoPurchaseSubscriptionItem(
    val id: Int? = null,
    val storeOrderId: String? = null,
    val productCode: String? = null,
    val expiresDateTime: String? = null,
    val cancellationDateTime: String? = null,
    val isRefunded: Int? = null,
    val isActive: Int? = null,
    val inTrialPeriod: Int? = null,
    val inGracePeriod: Int? = null,
    val inPremiumPeriod: Int? = null
)
