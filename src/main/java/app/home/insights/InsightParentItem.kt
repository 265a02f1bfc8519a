/*
 * An insight list entry with nullable text whose type is always PARENT.
 */
package app.home.insights

data class InsightParentItem(@JvmField val text: String?): InsightItem {
    override val type: InsightItemType
        get() = InsightItemType.PARENT

}
