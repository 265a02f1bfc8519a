/*
 * Snapshot of loading progress, completion flag and current step.
 */
package analyze.loading

data class AnalyzeLoadingViewState(
    @JvmField
    val currentProgress: Int,
    @JvmField
    val analyzeCompleted: Boolean,
    @JvmField
    val analyzeStatusTextType: LoadingStep
)
