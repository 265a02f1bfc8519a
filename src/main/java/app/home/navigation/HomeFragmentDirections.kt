/*
 * Builds navigation actions from the home screen to the user posts, user list and profile
 * destinations, each wrapping one arguments object. The companion factory returns the posts and
 * list actions as NavDirections; a navigation controller reads getActionId for the destination and
 * getArguments for a Bundle holding the object under the key "data". The three action classes
 * repeat the same pattern, and two actions of one class compare equal whenever their wrapped
 * arguments are equal.
 */
package app.home.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.profile.ProfileArguments
import com.telnonia.followly.ui.home.userlist.UserListArguments
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import java.io.Serializable

class HomeFragmentDirections {

    /**
     * Callers use these methods rather than constructors, receiving each action typed only as the
     * NavDirections interface.
     */
    companion object DirectionsFactory {
        fun userPostsAction(arguments: UserPostsArguments): NavDirections = ToUserPostsAction(data = arguments)

        fun userListAction(arguments: UserListArguments): NavDirections = ToUserListAction(data = arguments)
    }

    class ToUserPostsAction(
        val data: UserPostsArguments
    ): NavDirections {
        /**
         * Resource id of the navigation graph action that this direction triggers.
         */
        override fun getActionId(): Int = R.id.action_homeFragment_to_userPostsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the argument class itself, not the instance, so the branch taken
            // is fixed per type: Parcelable wins when a class implements both, and Serializable is
            // the fallback.
            if (Parcelable::class.java.isAssignableFrom(UserPostsArguments::class.java)) {
                // Stored under "data"; reading the argument back out of the bundle needs this same
                // key.
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserPostsArguments::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                // Reached only if the arguments type implements neither interface, so navigation
                // fails at the moment the bundle is built.
                throw UnsupportedOperationException(UserPostsArguments::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Equality and hashCode depend only on data, so two actions carrying equal arguments are
         * interchangeable in comparisons or as keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToUserPostsAction) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ActionHomeFragmentToUserPostsFragment(data=$data)"
        }
    }

    class ToUserListAction(
        val data: UserListArguments
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_userListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Same runtime type check as the posts action, applied to UserListArguments.
                if (Parcelable::class.java.isAssignableFrom(UserListArguments::class.java)) {
                    result.putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserListArguments::class.java)) {
                    result.putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(UserListArguments::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToUserListAction) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ActionHomeFragmentToUserListFragment(data=$data)"
        }
    }

    class ToProfileAction(
        val data: ProfileArguments
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_profileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Same runtime type check, applied to ProfileArguments; the bundle key is again
                // "data".
                if (Parcelable::class.java.isAssignableFrom(ProfileArguments::class.java)) {
                    result.putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileArguments::class.java)) {
                    result.putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(ProfileArguments::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Actions of a different class never match, even when they carry equal data.
            if (other !is ToProfileAction) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ActionHomeFragmentToProfileFragment(data=$data)"
        }
    }
}
