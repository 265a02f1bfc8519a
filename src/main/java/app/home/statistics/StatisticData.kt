/*
 * One chart row: its title and data points, kept as strings.
 */
package app.home.statistics

data class StatisticData(@JvmField val title: String?, val data: List<String>)
