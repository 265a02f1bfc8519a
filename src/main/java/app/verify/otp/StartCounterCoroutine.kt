package app.verify.otp

import kotlinx.coroutines.delay

internal class StartCounterCoroutine(
    private val viewModel: OtpCodeVm,
    private val startSeconds: Int?
) {
    suspend fun run() {
        // counts down once per second, from 300 seconds unless a start value is given
        for (seconds in (startSeconds ?: 300) downTo 0) {
            viewModel.remainingSeconds.postValue(seconds)
            delay(1000L)
        }
    }
}
