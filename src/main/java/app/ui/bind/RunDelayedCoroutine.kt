package app.ui.bind

import kotlinx.coroutines.delay

/**
 * Waits [delayMillis] and then runs [action].
 */
internal suspend fun runDelayed(delayMillis: Long, action: () -> Unit) {
    // delay is cancellable, so if the coroutine is cancelled during the wait, action never runs.
    delay(delayMillis)
    action()
}
