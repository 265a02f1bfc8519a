/*
 * Wraps a nullable InsightChildItem so a child row's data binding can use it.
 */
package app.home.insights

data class InsightChildItemViewState(@JvmField val insightChildItem: InsightChildItem?)
