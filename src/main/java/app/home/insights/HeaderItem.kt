/*
 * A single shared insight list entry whose type is always HEADER.
 */
package app.home.insights

object HeaderItem: InsightItem {
    override val type: InsightItemType
        get() = InsightItemType.HEADER
}
