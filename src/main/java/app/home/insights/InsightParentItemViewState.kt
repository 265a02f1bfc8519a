/*
 * Wraps a nullable InsightParentItem, which a parent row binds as its post variable.
 */
package app.home.insights

data class InsightParentItemViewState(@JvmField val insightParentItem: InsightParentItem?)
