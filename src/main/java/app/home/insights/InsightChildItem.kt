/*
 * An insight list entry with nullable text and child type, always typed CHILD.
 */
package app.home.insights

data class InsightChildItem(
    @JvmField
    val text: String?,
    val childType: InsightChildType?
) : InsightItem {
    override val type: InsightItemType
        get() = InsightItemType.CHILD

}
