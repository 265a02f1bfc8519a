package app.home.insights

/**
 * Wraps a possibly null parent item for the row binding.
 */
data class InsightParentItemViewState(val insightParentItem: InsightParentItem?)
