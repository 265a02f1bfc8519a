/*
 * Rebuilds the profile screen's one required navigation argument from a bundle under the key
 * "data". It fails with an exception when the key is absent, holds null, or the type cannot travel
 * in a bundle.
 */
package app.follow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telnonia.followly.ui.home.profile.ProfileArguments
import java.io.Serializable

data class ProfileFragmentArgs(
    val data: ProfileArguments,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own argument
            // class.
            bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
            val __data : ProfileArguments?
            if (bundle.containsKey("data")) {
                // The check is on the declared class, so it gives the same answer on every call;
                // the else throws only if ProfileArguments is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProfileArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileArguments::class.java)) {
                    __data = bundle.get("data") as ProfileArguments?
                } else {
                    throw UnsupportedOperationException(ProfileArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ProfileFragmentArgs(__data)
        }
    }
}
