package app.postdetail

import android.view.View
import app.config.AppUtils
import app.logging.Logger
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment

class ViewClickHandler(private val fragment: PostDetailFragment) : Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
        // Any failure opening from the context is logged by message only, never rethrown.
        try {

            AppUtils.openFromContext(fragment.requireContext())

        } catch (e: Exception) {
            Logger.log(e.message.orEmpty())
        }
    }
}
