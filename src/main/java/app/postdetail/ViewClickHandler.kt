/*
 * Click handler, usable as a (View) -> Unit lambda, that opens this app's page in the system
 * settings.
 */
package app.postdetail

import android.view.View
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.logging.Logger
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment

class ViewClickHandler(private val fragment: PostDetailFragment) : Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
        // requireContext throws when the fragment is detached, and startActivity can throw; either
        // exception is logged instead of escaping the click.
        try {

            // Opens this app's system settings, where the storage permission can be granted.
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null)))

        } catch (e: Exception) {
            Logger.log(e.message.orEmpty())
        }
    }
}
