package app.verify.otp

import o.a.a.a.f1.l.y0

internal class StartCounterCoroutine(
    private val viewModel: OtpCodeVm,
    private val startSeconds: Int?
) {
    suspend fun run() {
        // counts down once per second, from 300 seconds unless a start value is given
        for (seconds in (startSeconds ?: 300) downTo 0) {
            viewModel.remainingSeconds.j(seconds)
            y0.y(1000L)
        }
    }
}
