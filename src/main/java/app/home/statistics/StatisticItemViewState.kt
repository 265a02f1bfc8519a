/*
 * Wraps one StatisticData for the chart row's data-bound layout.
 */
package app.home.statistics

data class StatisticItemViewState(
    @JvmField
    val statisticData: StatisticData?
)
