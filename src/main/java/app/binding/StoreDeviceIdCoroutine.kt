/*
 * Fetches the Google Play advertising ID on the IO dispatcher, falling back to an empty string
 * when the lookup throws or has no ID. It then stores that ID and the app's unique device ID in
 * preferences.
 */
package app.binding

import app.common.ui.UniqueId
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.telnonia.followly.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreDeviceIdCoroutine(private val app: App) {
    suspend fun run() {
        val storeDeviceId = try {
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(app.applicationContext)
            }
        } catch (e: Exception) {
            // Any exception from the lookup yields an empty advertising ID.
            null
        }?.id ?: ""

        val uniqueId = UniqueId.instance.getUniqueId(app.applicationContext)
        app.preferencesRepository.setAdvertisingId(storeDeviceId)
        app.preferencesRepository.setUniqueDeviceId(uniqueId)
    }
}
