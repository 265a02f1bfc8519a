/*
 * View click callback that calls startWhatsApp on the fragment's context and ignores the clicked
 * view.
 */
package repost.list

import android.view.View
import app.config.startWhatsApp
import com.telnonia.followly.ui.repost.RepostFragment

class ShareButtonHandler(
    private val fragment: RepostFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.requireContext().startWhatsApp()
    }
}
