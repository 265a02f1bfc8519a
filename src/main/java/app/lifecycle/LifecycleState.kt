package app.lifecycle

/**
 * Lists six lifecycle stages. The ordinals follow declaration order, so RESUMED comes before
 * STARTED.
 */
enum class LifecycleState {
    CREATED,
    RESUMED,
    STARTED,
    PAUSED,
    STOPPED,
    DESTROYED
}
