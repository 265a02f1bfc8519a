/*
 * Display data for one story row: a picture URL and a username.
 */
package app.profile.story

data class StoryItemViewState (
    @JvmField
    val pictureUrl: String?,
    @JvmField
    val username : String
)
