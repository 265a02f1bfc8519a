/*
 * Holds the state of the phone-entry step of an OTP flow: LiveData for screen texts, the country
 * list and the selected country, and one-shot events for alerts, send results and check results.
 * Repositories are built lazily from ServiceLocator on first access. The helper classes in this
 * package drive loading and write into these fields. validate sends the OTP for the entered number
 * and emits either sendOtpResult or alertEvent, while sendCheckRequest posts a successful check to
 * checkResult.
 */
package app.verify.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.model.ApiResult
import app.context.AppContextHolder
import app.context.ServiceLocator
import app.model.ErrorDialogModel
import app.lifecycle.SingleLiveEvent
import app.verify.repository.country.CountryRepository
import app.verify.repository.country.CountryRepositoryImpl
import app.phone.verify.core.repository.localization.MessageResolver
import app.phone.verify.core.repository.localization.MessageResolverImpl
import app.verify.repository.validation.OtpVerifier
import app.verify.repository.validation.ValidationRepositoryImpl
import app.evtetra.repository.otp.OtpRepositoryImpl
import app.evtetra.repository.otp.OtpSender
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.model.response.otp.SendOtpResult
import w.a.a.d.country.CountryUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OtpPhoneViewModel : BaseVm() {
    // Strings
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val subtitle = MutableLiveData<String>()
    @JvmField
    val code = MutableLiveData<String>()
    @JvmField
    val hint = MutableLiveData<SpannableString>()
    @JvmField
    val phoneNumber = MutableLiveData<String>()
    @JvmField
    val prefix = MutableLiveData<String>()
    @JvmField
    val errorText = MutableLiveData<String>()
    @JvmField
    val message = MutableLiveData<SpannableString>()

    // Data
    @JvmField
    val countryList = MutableLiveData<List<CountryUiModel>>()
    /**
     * Filled by OtpCountryLoader with the first loaded country; validate reads its phoneCode and
     * countryCode.
     */
    @JvmField
    val selectedCountry = MutableLiveData<CountryUiModel>()

    // Events
    @JvmField
    val alertEvent = SingleLiveEvent<ErrorDialogModel>()
    @JvmField
    val sendOtpResult = SingleLiveEvent<SendOtpResult>()
    @JvmField
    val checkResult = SingleLiveEvent<CheckValidationResult>()

    @JvmField
    var validating = false

    /**
     * Exposed as a Lazy, so callers read .value; the resolver is created from
     * ServiceLocator.infoLazy only on that first read.
     */
    @JvmField
    val messageResolver: Lazy<MessageResolver> = lazy {
        MessageResolverImpl(ServiceLocator.infoLazy.value)
    }

    // Direct SDK services, built lazily on first use
    internal val countryRepository: CountryRepository by lazy {
        CountryRepositoryImpl(
            api = ServiceLocator.apiService,
            telephony = ServiceLocator.telephonyService
        )
    }

    private val otpSender: OtpSender by lazy {
        OtpRepositoryImpl(
            api = ServiceLocator.apiService,
            deviceDataSource = ServiceLocator.telephonyService,
            sharedPrefDataSource = ServiceLocator.contextLazy.value
        )
    }

    /**
     * Internal because OtpValidationStarter and CheckValidationRunner call startValidation and
     * getSavedToken on it directly.
     */
    internal val otpVerifier: OtpVerifier by lazy {
        ValidationRepositoryImpl(
            api = ServiceLocator.apiService,
            deviceDataSource = ServiceLocator.telephonyService,
            sharedPrefDataSource = ServiceLocator.contextLazy.value,
            providersMemoryDataSource = ServiceLocator.coreLazy.value,
            packageManager = AppContextHolder.context.packageManager
        )
    }

    /**
     * The argument goes straight to checkValidation; CheckValidationRunner supplies the saved
     * token here. A failure emits nothing, so checkResult only receives successful results.
     */
    suspend fun sendCheckRequest(phone: String) {
        when (val result = otpVerifier.checkValidation(phone)) {
            is ApiResult.Success -> checkResult.setValue(result.data.result)
            is ApiResult.Failure -> { /* check failures are ignored */
            }
        }
    }

    /**
     * Launched on Dispatchers.Main so the LiveData writes below happen on the main thread.
     */
    fun validate(number: String) = viewModelScope.launch(Dispatchers.Main) {
        loading.value = true

        // With phoneCode "44" and number "7700" the request uses "447700"; with no selected
        // country or no phoneCode the number is sent as typed and the country is empty.
        val phone =
            if (selectedCountry.value?.phoneCode != null) "${selectedCountry.value?.phoneCode}$number" else number
        val country = selectedCountry.value?.countryCode ?: ""

        when (val result = otpSender.sendOtp(country, phone)) {
            is ApiResult.Success -> {
                loading.value = false
                sendOtpResult.setValue(result.data.result)
            }

            is ApiResult.Failure -> {
                loading.value = false
                alertEvent.setValue(ErrorDialogModel(
                    null,
                    result.error.message ?: messageResolver.value.resolve(item = "android.alert.invalidPhone.message"),
                    "android.alert.general.title",
                    null,
                    "android.alert.general.btnpositive"
                ))
            }
        }
    }
}
