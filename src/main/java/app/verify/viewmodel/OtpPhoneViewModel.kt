package app.verify.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.model.ApiResult
import app.context.AppContextHolder
import app.context.ServiceLocator
import app.model.ErrorDialogModel
import app.ui.bind.SingleLiveEvent
import app.verify.repository.country.CountryRepository
import app.verify.repository.country.CountryRepositoryImpl
import app.verify.repository.message.MessageResolver
import app.verify.repository.message.MessageResolverImpl
import app.verify.repository.validation.OtpVerifier
import app.verify.repository.validation.ValidationRepositoryImpl
import app.evtetra.repository.otp.OtpRepositoryImpl
import app.evtetra.repository.otp.OtpSender
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.model.response.otp.SendOtpResult
import w.a.a.d.country.CountryUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the OTP phone screen state and events; services are built lazily from ServiceLocator on
 * first access.
 */
internal class OtpPhoneViewModel : BaseVm() {
    // Strings
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val hint = MutableLiveData<SpannableString>()
    val phoneNumber = MutableLiveData<String>()
    val prefix = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()
    val message = MutableLiveData<SpannableString>()

    // Data
    val countryList = MutableLiveData<List<CountryUiModel>>()
    val selectedCountry = MutableLiveData<CountryUiModel>()

    // Events
    val alertEvent = SingleLiveEvent<ErrorDialogModel>()
    val sendOtpResult = SingleLiveEvent<SendOtpResult>()
    val checkResult = SingleLiveEvent<CheckValidationResult>()

    var validating = false

    /**
     * Built on first use, so ServiceLocator.infoLazy is read only when an error message must be
     * resolved.
     */
    private val messageResolver: MessageResolver by lazy {
        MessageResolverImpl(ServiceLocator.infoLazy.value)
    }

    // Direct SDK services, built lazily on first use
    internal val countryRepository: CountryRepository by lazy {
        CountryRepositoryImpl(
            api = ServiceLocator.getApiService(),
            telephony = ServiceLocator.getTelephonyService()
        )
    }

    private val otpSender: OtpSender by lazy {
        OtpRepositoryImpl(
            api = ServiceLocator.getApiService(),
            telephony = ServiceLocator.getTelephonyService(),
            prefs = ServiceLocator.contextLazy.value
        )
    }

    /**
     * Shared by CheckValidationRunner and OtpValidationStarter through this property, so both use
     * the same verifier instance.
     */
    internal val otpVerifier: OtpVerifier by lazy {
        ValidationRepositoryImpl(
            api = ServiceLocator.getApiService(),
            telephony = ServiceLocator.getTelephonyService(),
            prefs = ServiceLocator.contextLazy.value,
            itemRegistry = ServiceLocator.coreLazy.value,
            pm = AppContextHolder.context.packageManager
        )
    }

    /**
     * Receives the saved validation id from CheckValidationRunner despite the parameter name; only
     * a success replaces checkResult, while failures leave it unchanged.
     */
    suspend fun sendCheckRequest(phone: String) {
        when (val result = otpVerifier.checkValidation(phone)) {
            is ApiResult.Success -> checkResult.value = result.data.result
            is ApiResult.Failure -> { /* check failures are ignored */
            }
        }
    }

    fun validate(number: String) = viewModelScope.launch(Dispatchers.Default) {
        loading.value = true

        // With phoneCode "+90" and number "5551234567" this yields "+905551234567"; without a
        // phone code the number is sent unchanged.
        val phone =
            if (selectedCountry.value?.phoneCode != null) "${selectedCountry.value?.phoneCode}$number" else number
        // An empty country code is sent when no country is selected.
        val country = selectedCountry.value?.code ?: ""

        when (val result = otpSender.sendOtp(country, phone)) {
            is ApiResult.Success -> {
                loading.value = false
                sendOtpResult.value = result.data.result
            }

            is ApiResult.Failure -> {
                loading.value = false
                // The server message is shown when present; otherwise the invalid phone text is
                // resolved through messageResolver.
                alertEvent.value = ErrorDialogModel(
                    title = "android.alert.general.title",
                    message = result.error.message ?: messageResolver.resolve(item = "android.alert.invalidPhone.message")
                )
            }
        }
    }
}
