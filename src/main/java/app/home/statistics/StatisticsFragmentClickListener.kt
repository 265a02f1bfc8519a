package app.home.statistics

import android.view.View

import com.telnonia.followly.ui.home.statistics.StatisticsFragment

/**
 * Any click dismisses the toolbar's rating drawable.
 */
class StatisticsFragmentClickListener(val fragment: StatisticsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.toolbarViewModel.dismiss()
    }
}
