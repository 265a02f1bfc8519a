/*
 * The common contract for insight list entries, where type selects the adapter's row kind.
 */
package app.home.insights

interface InsightItem {
    val type: InsightItemType
}
