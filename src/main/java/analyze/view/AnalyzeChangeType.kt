/*
 * Direction of a metric's change, mapped to icon and color by AnalyzeViewState.
 */
package analyze.view

enum class AnalyzeChangeType {
    STUCK,
    INCREASED,
    DECREASED
}
