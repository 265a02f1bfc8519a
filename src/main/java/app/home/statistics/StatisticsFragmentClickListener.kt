package app.home.statistics

import android.view.View

import app.rate.viewmodel.RatingDrawableViewModel
import com.telnonia.followly.ui.home.statistics.StatisticsFragment

/**
 * Any click dismisses the toolbar's rating drawable.
 */
class StatisticsFragmentClickListener(val fragment: StatisticsFragment) :
    View.OnClickListener {
    /**
     * The cast throws if the toolbar view model holds anything else.
     */
    override fun onClick(view: View?) {
        (fragment.toolbarViewModel.value as RatingDrawableViewModel).dismiss()
    }
}
