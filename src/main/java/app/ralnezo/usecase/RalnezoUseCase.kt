package app.ralnezo.usecase

import app.config.post
import app.ralnezo.repository.RalnezoApi
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

abstract class RalnezoUseCase(
    private val ralnezoApiRepository: RalnezoApi,
    private val preferencesRepository: PreferencesRepository,
) {

    abstract fun buildRegisterRequest(): RalnezoRegisterRequest
    abstract suspend fun sendSubscriptionsToRalnezo(subscriptions: List<RalnezoSubscriptionRequest>)

    /**
     * Registration runs first and must finish before subscriptions are sent, since each async is
     * awaited immediately.
     */
    suspend fun registerAndSendSubscriptions(subscriptions: List<RalnezoSubscriptionRequest>) {
        coroutineScope {
            val registerRequest = buildRegisterRequest()
            // Register only when the request differs from the one stored after the last registration
            if (registerRequest.hashCode() != preferencesRepository.registerRequestHash()) {
                // The request is rebuilt rather than reusing registerRequest; the saved hash comes
                // from this second instance.
                val request = buildRegisterRequest()
                async {
                    registerToRalnezo(request)
                }.await()
                // The hash is saved only after registerToRalnezo returns, so a thrown failure
                // leaves the old hash and registration is retried next call.
                preferencesRepository.saveRegisterRequestHash(request.hashCode())
            }
            async {
                sendSubscriptionsToRalnezo(subscriptions)
            }.await()
        }
    }

    suspend fun registerToRalnezo(request: RalnezoRegisterRequest) {
        post { ralnezoApiRepository.register(request) }
    }
}
