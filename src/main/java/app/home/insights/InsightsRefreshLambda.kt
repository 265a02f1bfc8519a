/*
 * A function object that tells the fragment's insights view model to navigate to subscriptions.
 */
package app.home.insights

import com.telnonia.followly.ui.home.insights.InsightsFragment

class InsightsRefreshLambda(private val fragment: InsightsFragment) : () -> Unit {
    override fun invoke() = fragment.insightsViewModel.navigateToSubscriptions()
}
