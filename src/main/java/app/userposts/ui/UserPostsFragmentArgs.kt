/*
 * Reads the user posts screen's required data argument from a navigation Bundle. fromBundle
 * accepts the argument only when the data key is present, its value is non-null, and the argument
 * type is Parcelable or Serializable. Otherwise it throws: UnsupportedOperationException for an
 * unsupported type, and IllegalArgumentException for a missing or null value.
 */
package app.userposts.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import java.io.Serializable

data class UserPostsFragmentArgs(val data: UserPostsArguments) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPostsFragmentArgs {
            // Sets the class loader before reading, so the stored argument can be unpacked into
            // this app's classes.
            bundle.classLoader = UserPostsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("data")) {
                // The type check runs at runtime on the class itself, before any cast of the
                // stored value.
                val args = if (Parcelable::class.java.isAssignableFrom(UserPostsArguments::class.java) || Serializable::class.java.isAssignableFrom(UserPostsArguments::class.java)) {
                    bundle.get("data") as UserPostsArguments?
                } else {
                    throw UnsupportedOperationException("${UserPostsArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (args != null) {
                    return UserPostsFragmentArgs(args)
                } else {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
