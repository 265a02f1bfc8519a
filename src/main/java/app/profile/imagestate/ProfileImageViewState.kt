/*
 * Profile picture state: loader visibility plus a picture URL that may be null.
 */
package app.profile.imagestate

data class ProfileImageViewState(
    @JvmField
    val loadingVisible : Boolean,
    @JvmField
    val profilePictureUrl : String?
)
