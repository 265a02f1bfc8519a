/*
 * Builds navigation actions from the insights screen to the user list and user posts destinations.
 * Each action class pairs a fixed action id from R with a Bundle that carries its single argument
 * under the key "data". The companion's factory methods are how callers create these actions.
 */
package app.home.insights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.userlist.UserListArguments
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being created, so it serves only as a
 * namespace; the nested action classes and the companion carry all the behaviour.
 */
class InsightsFragmentDirections private constructor() {
  class ActionToUserListFragment(
    @JvmField val arguments: UserListArguments?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_insightsFragment_to_userListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the declared argument class, not the runtime value, so every call takes
      // the same branch; for a Parcelable type the argument is stored as is, null included.
      if (Parcelable::class.java.isAssignableFrom(UserListArguments::class.java)) {
        result.putParcelable("data", this.arguments as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserListArguments::class.java)) {
        result.putSerializable("data", this.arguments as Serializable)
      } else {
        // Reached only if the argument class implements neither interface, so building the Bundle
        // fails rather than navigating without data.
        throw UnsupportedOperationException(UserListArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality depends only on the argument, because each class has one fixed action id.
      return other is ActionToUserListFragment &&
          arguments == other.arguments
    }

    override fun hashCode(): Int {
      // A null argument hashes to 0, which matches two null-argument actions comparing equal.
      return arguments?.hashCode() ?: 0
    }

    override fun toString(): String = "ActionInsightsFragmentToUserListFragment(data=" + arguments + ")"
  }

  class ActionToUserPostsFragment(
    @JvmField val arguments: UserPostsArguments?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_insightsFragment_to_userPostsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserPostsArguments::class.java)) {
        result.putParcelable("data", this.arguments as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserPostsArguments::class.java)) {
        result.putSerializable("data", this.arguments as Serializable)
      } else {
        throw UnsupportedOperationException(UserPostsArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is ActionToUserPostsFragment &&
          arguments == other.arguments
    }

    override fun hashCode(): Int {
      return arguments?.hashCode() ?: 0
    }

    override fun toString(): String = "ActionInsightsFragmentToUserPostsFragment(data=" + arguments + ")"
  }

  companion object actions {
    fun toUserListFragment(arguments: UserListArguments?): NavDirections =
        ActionToUserListFragment(arguments)

    fun toUserPostsFragment(arguments: UserPostsArguments?): NavDirections =
        ActionToUserPostsFragment(arguments)
  }
}
