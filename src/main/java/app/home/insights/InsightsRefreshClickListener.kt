/*
 * A click listener that calls rate() on the given insights fragment's shared view model.
 */
package app.home.insights

import android.view.View
import com.telnonia.followly.ui.home.insights.InsightsFragment

class InsightsRefreshClickListener(private val fragment: InsightsFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sharedViewModel.rate()
    }
}
