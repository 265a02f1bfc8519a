/*
 * Stores the gifted flag in preferences and sends an Adjust event only when the flag is true.
 */
package app.subscription.billing

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

internal fun SubscriptionsViewModel.setGiftedUserJob(it: Boolean) {
    preferencesRepository.setGiftedUser(it)
    if (it) {
        val event = AdjustEvent("nv3rb8")
        Adjust.trackEvent(event)
    }
}
