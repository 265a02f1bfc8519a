/*
 * Posts the device's country code, default time zone ID and device name to the "init" endpoint
 * and, on success, prepares the response for in-memory use. Each provider's image is downloaded
 * and decoded, and providers without a bitmap are dropped. The flag prefix and extension,
 * localization list and app package list are then stored in shared holders, so later readers rely
 * on this call having succeeded. A failed result is returned unchanged and nothing is stored.
 */
package app.evtetra.repository.init

import android.graphics.BitmapFactory
import android.os.Build
import app.config.ImageConstants
import app.api.model.ApiResult
import app.api.client.ApiClientBase
import app.data.CountryCodeResolver
import app.data.ErrorItemRegistry
import app.data.LocalizationItems
import app.sdk.api.model.request.init.InitRequest
import app.provider.item.InitResponse
import app.provider.item.ProviderListItem
import com.evtetra.sdk.core.repository.BaseRepository
import java.util.TimeZone

class InitRepositoryImpl(
    private val api: ApiClientBase,
    private val deviceDataSource: CountryCodeResolver,
    private val localizationMemoryDataSource: LocalizationItems,
    private val providersMemoryDataSource: ErrorItemRegistry,
) : BaseRepository(), InitRepository {

    override suspend fun getInitResponse(): ApiResult<InitResponse> {

        val array = ArrayList<ProviderListItem>()
        val body = InitRequest(
            countryCode = deviceDataSource.resolveCountryCode(),
            timeZone = TimeZone.getDefault().id,
            deviceModel = Build.DEVICE
        )
        val response = api.post(
            body = body,
            headers = requestHeader(),
            url = "init",
            clazz = InitResponse::class.java
        )
        if (response is ApiResult.Success) {

            val data = response.data.result
            // Only providers whose image could be downloaded and decoded are kept
            data.providerList.forEach {
                // A null stream from downloadFile, or undecodable data that makes decodeStream
                // return null, skips the provider; downloads run one after another.
                val bitmap = api.downloadFile(it.imageUrl)?.let { stream -> BitmapFactory.decodeStream(stream) }
                if (bitmap != null) {
                    it.bitmap = bitmap
                    array.add(it)
                }
            }
            // The list is rebuilt in place, so the returned response holds only providers with
            // bitmaps; for example, 5 providers with 2 failed images leaves 3.
            data.providerList.clear()
            data.providerList.addAll(array)
            ImageConstants.prefix = data.countryFlag.value
            ImageConstants.extension = data.countryFlag.key
            localizationMemoryDataSource.items = data.localizationList
            providersMemoryDataSource.items = data.appPackageList
        }
        return response
    }

}
