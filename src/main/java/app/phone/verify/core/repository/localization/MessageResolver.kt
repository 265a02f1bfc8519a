/*
 * A single lookup by key; callers must handle a null result.
 */
package app.phone.verify.core.repository.localization

/** Looks up a screen text by its localization key; null when the server sent none. */
interface MessageResolver {
    fun resolve(item: String): String?
}
