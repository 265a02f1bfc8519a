/*
 * Reads the required profile picture argument out of a navigation Bundle, failing fast when it is
 * missing, null or of an unsupported type.
 */
package app.profilepicture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureArguments
import java.io.Serializable

data class ProfilePictureFragmentArgs(
    val data: ProfilePictureArguments
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePictureFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable or
            // Serializable type.
            bundle.classLoader = ProfilePictureFragmentArgs::class.java.classLoader
            val __data : ProfilePictureArguments?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(ProfilePictureArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfilePictureArguments::class.java)) {
                    // The cast accepts null; the check below rejects it.
                    __data = bundle.get("data") as ProfilePictureArguments?
                } else {
                    throw UnsupportedOperationException(ProfilePictureArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, since data is non-null.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key throws.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ProfilePictureFragmentArgs(__data)
        }
    }
}
