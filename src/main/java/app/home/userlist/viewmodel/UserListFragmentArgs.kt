/*
 * Reads the fragment's required data argument from a navigation Bundle. It checks the argument
 * type and throws on a missing or null value.
 */
package app.home.userlist.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telnonia.followly.ui.home.userlist.UserListArguments
import java.io.Serializable

data class UserListFragmentArgs(
  val data: UserListArguments
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserListFragmentArgs {
      // The class loader is set so the Bundle can unparcel UserListArguments.
      bundle.setClassLoader(UserListFragmentArgs::class.java.classLoader)
      val __arguments : UserListArguments?
      if (bundle.containsKey("data")) {
        // The type check is fixed per class: if UserListArguments is neither Parcelable nor
        // Serializable, every call throws.
        if (Parcelable::class.java.isAssignableFrom(UserListArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(UserListArguments::class.java)) {
          __arguments = bundle.get("data") as UserListArguments?
        } else {
          throw UnsupportedOperationException(UserListArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is still an error, because the argument is non-null.
        if (__arguments == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return UserListFragmentArgs(__arguments)
    }
  }
}
