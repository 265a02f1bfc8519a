/*
 * Builds navigation directions from the user list to the profile screen. The companion factory
 * wraps ProfileArguments in a private NavDirections, whose action id and Bundle the navigation
 * component reads.
 */
package app.home.userlist.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.profile.ProfileArguments
import java.io.Serializable

/**
 * The constructor is private, so instances come only from the companion factory.
 */
class UserListFragmentDirections private constructor() {
  private data class ActionUserListFragmentToProfileFragment(
    val data: ProfileArguments
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userListFragment_to_profileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable; either way the value is stored under the key
      // data, which the receiving side must read with the same key.
      if (Parcelable::class.java.isAssignableFrom(ProfileArguments::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProfileArguments::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(ProfileArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionUserListFragmentToProfileFragment(arguments: ProfileArguments): NavDirections =
        ActionUserListFragmentToProfileFragment(arguments)
  }
}
