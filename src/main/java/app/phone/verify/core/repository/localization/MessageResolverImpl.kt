/*
 * A linear search of the list held at construction.
 */
package app.phone.verify.core.repository.localization

import app.data.LocalizationItems

/** Resolves keys against the localization list that POST init delivered. */
class MessageResolverImpl(private val localizationItems: LocalizationItems) : MessageResolver {

    /**
     * With duplicate keys the first one wins; a null list, no match or a null value all give null.
     */
    override fun resolve(item: String): String? =
        localizationItems.items?.firstOrNull { it.key == item }?.value
}
