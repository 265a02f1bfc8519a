/*
 * Stages a loading state can report through analyzeStatusTextType.
 */
package analyze.loading

enum class LoadingStep {
    ACCOUNT,
    POST,
    STATISTICS,
    DELAY,
}
