/*
 * The adapter uses each constant's ordinal as its view type.
 */
package app.searchuser

/**
 * HEADER is the subscribe row shown to non-premium users above the results; CHILD is one user.
 */
enum class SearchUserItemType {
    HEADER, CHILD
}
