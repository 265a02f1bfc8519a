/*
 * Builds navigation directions out of the profile screen, one to the user list screen and one to
 * the profile picture screen. Callers reach them only through the companion factories, which
 * return plain NavDirections and keep the concrete classes private. Each direction pairs a fixed
 * action id with a bundle holding its argument under the key "data".
 */
package app.follow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureArguments
import com.telnonia.followly.ui.home.userlist.UserListArguments
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with equal arguments compare equal.
     */
    private data class ActionProfileFragmentToUserListFragment(
        val data: UserListArguments,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileFragment_to_userListFragment

        /**
         * Silences the compiler warning on the casts below; the isAssignableFrom check before each
         * cast decides at run time which cast is taken.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A fresh bundle is built on every call, so a caller changing it does not affect the
            // direction.
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(UserListArguments::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserListArguments::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(UserListArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionProfileFragmentToProfilePictureFragment(
        val data: ProfilePictureArguments,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileFragment_to_profilePictureFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Same order as the user list direction: Parcelable first, then Serializable, else an
            // exception naming the type.
            if (Parcelable::class.java.isAssignableFrom(ProfilePictureArguments::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfilePictureArguments::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(ProfilePictureArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        @JvmStatic
        fun actionProfileFragmentToUserListFragment(data: UserListArguments): NavDirections =
                ActionProfileFragmentToUserListFragment(data)

        @JvmStatic
        fun actionProfileFragmentToProfilePictureFragment(data: ProfilePictureArguments):
                NavDirections = ActionProfileFragmentToProfilePictureFragment(data)
    }
}
