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
     * The toolbar view model is created on first use.
     */
    override fun onClick(view: View?) {
        fragment.toolbarViewModel.dismiss()
    }
}
