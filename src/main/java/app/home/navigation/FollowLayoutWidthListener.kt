/*
 * Once the view has a nonzero measured size, sizes the home fragment's stats and tab layouts to
 * share its width around the profile image, then unregisters itself so this runs only once.
 */
package app.home.navigation

import android.view.View
import android.view.ViewTreeObserver
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.home.HomeFragment

class FollowLayoutWidthListener(
    private val view: View,
    private val fragment: HomeFragment
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes before measurement report zero size, so they are skipped and the listener
        // stays registered for the next pass.
        if (view.measuredWidth > 0 &&
            view.measuredHeight > 0
        ) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val width = view.width
            val imageWidth = view.resources.getDimensionPixelSize(R.dimen.profile_image_width)

            // Each counter column takes half the view width minus half the profile image
            val statsWidth = width / 2 - (imageWidth / 2)

            with(fragment.binding) {
                statsLayout.layoutParams.width = statsWidth
                tabLayout.layoutParams.width = statsWidth
                statsLayout.requestLayout()
                tabLayout.requestLayout()
            }
        }
    }
}
