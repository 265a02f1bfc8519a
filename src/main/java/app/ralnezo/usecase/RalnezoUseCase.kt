/*
 * Reports Play Billing purchases to Ralnezo after making sure the device is registered. The
 * register request is rebuilt from PrefsStore values and the locale, and it is sent again only
 * when its hash differs from the stored one. Registration, when needed, completes before the
 * purchases are encoded and sent.
 */
package app.ralnezo.usecase

import android.util.Base64
import app.config.post
import app.ralnezo.repository.RalnezoApi
import e.b.a.r.a.prefs.PrefsStore
import app.scope.ScopeHolder
import com.android.billingclient.api.Purchase
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

class RalnezoUseCase @Inject constructor(
    private val ralnezoApiRepository: RalnezoApi,
    private val preferencesRepository: PrefsStore,
) : ScopeHolder() {

	/**
	 * Each call reads the stored ids and the current locale again; country is e.g. "US" and
	 * language e.g. "en".
	 */
	fun buildRegisterRequest(): RalnezoRegisterRequest {
		return RalnezoRegisterRequest(
			device_id = preferencesRepository.getUniqueDeviceId(),
			advertising_id = preferencesRepository.getAdvertisingId(),
			adjust_id = preferencesRepository.getAdjustAttribute(),
			app_id = "YOUR_RALNEZO_APP_ID",
			country = Locale.getDefault().country,
			language = Locale.getDefault().language,
		)
	}

    suspend fun registerAndSendSubscriptions(subscriptions: List<Purchase>) {
        // Each async here is awaited at once, so the steps run one after another; inside
        // coroutineScope a failed registration rethrows and the subscriptions are not sent.
        coroutineScope {
            val registerRequest = buildRegisterRequest()
            // Register only when the request differs from the one stored after the last registration
            if (registerRequest.hashCode() != preferencesRepository.registerRequestHash()) {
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

	/**
	 * Example: two purchases become the JSON text [{...},{...}] built from their originalJson,
	 * whose UTF-8 bytes are Base64-encoded on one line because of NO_WRAP. An empty list sends the
	 * encoding of [].
	 */
	suspend fun sendSubscriptionsToRalnezo(purchases: List<Purchase>) {
		val purchaseList = purchases.map { purchase ->
			JSONObject(purchase.originalJson)
		}
		val purchaseArray = JSONArray(purchaseList)

		val allPurchaseData = purchaseArray.toString()
		val purchaseData =
			Base64.encodeToString(allPurchaseData.toByteArray(), Base64.NO_WRAP)
		val request = RalnezoSubscriptionRequest(
			device_id = withContext(Dispatchers.IO) { preferencesRepository.getUniqueDeviceId() },
			data = purchaseData,
		)
		coroutineScope {
			// The response is discarded, and since this call is not wrapped in post, any exception
			// reaches the caller.
			ralnezoApiRepository.purchaseSubscription(request)
		}
	}
}
