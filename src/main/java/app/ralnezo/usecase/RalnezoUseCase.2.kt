package app.ralnezo.usecase

import android.util.Base64
import app.ralnezo.repository.RalnezoApi
import e.b.a.r.a.prefs.PrefsStore
import app.scope.ScopeHolder
import com.android.billingclient.api.Purchase
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import kotlinx.coroutines.Dispatchers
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

	suspend fun sendSubscriptionsToRalnezo(purchases: List<Purchase>) {
		// Each purchase's raw store JSON is parsed and re-serialized inside one array. An empty
		// list still yields "[]" and is sent.
		val purchaseList = purchases.map { purchase ->
			JSONObject(purchase.originalJson)
		}
		val purchaseArray = JSONArray(purchaseList)

		val allPurchaseData = purchaseArray.toString()
		// NO_WRAP keeps the Base64 text on one line so it fits in a single request field; Kotlin's
		// toByteArray encodes as UTF-8.
		val purchaseData =
			Base64.encodeToString(allPurchaseData.toByteArray(), Base64.NO_WRAP)
		val request = RalnezoSubscriptionRequest(
			device_id = withContext(Dispatchers.IO) { preferencesRepository.getUniqueDeviceId() },
			data = purchaseData,
		)
		coroutineScope {
			ralnezoApiRepository.purchaseSubscription(request)
		}
	}
}
