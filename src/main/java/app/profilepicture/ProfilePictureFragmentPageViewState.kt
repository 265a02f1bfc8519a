/*
 * Holds the profile picture URL for the page; it may be null.
 */
package app.profilepicture

data class ProfilePictureFragmentPageViewState(@JvmField val pictureUrl: String?)
