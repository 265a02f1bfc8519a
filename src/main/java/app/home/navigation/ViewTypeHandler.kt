/*
 * Category callback for the home fragment: posts the chosen category to the view model's alert
 * event and rechecks the advertising interval for every category except WHO_BLOCKED_YOU.
 */
package app.home.navigation

import analyze.view.AnalyzeCategory
import com.telnonia.followly.ui.home.home.HomeFragment

class ViewTypeHandler(
    private val fragment: HomeFragment
): (AnalyzeCategory) -> Unit {
    override fun invoke(analyzeViewItemType: AnalyzeCategory) {
        with(fragment) {
            homeViewModel.alertEvent.value = analyzeViewItemType

            if(analyzeViewItemType != AnalyzeCategory.WHO_BLOCKED_YOU) {
                homeViewModel.checkAdvertisingInterval()
            }
        }

    }
}
