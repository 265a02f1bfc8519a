/*
 * Holds the data object of a purchase reply, which is an optional list of subscription items.
 */
package com.telnonia.followly.data.remote.model.response.ralnezo

data class RalnezoPurchaseSubscription(
    val subscriptions: List<RalnezoPurchaseSubscriptionItem>? = null
)
