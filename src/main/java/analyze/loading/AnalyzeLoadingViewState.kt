package analyze.loading

/**
 * Loading screen state; the step names which status text to show while progress advances.
 */
data class AnalyzeLoadingViewState(
    val currentProgress: Int,
    val analyzeCompleted: Boolean,
    val analyzeStatusTextType: LoadingStep
)
