/*
 * An empty class whose only member is a bare companion object.
 */
package app.userposts.ui

class UserPostsDirections {
	companion object
}
