/*
 * Holds the OTP screen state used by OtpCodeFragment. It has LiveData for the five screen texts,
 * events for errors, validation results and alerts, LiveData for the countdown, and a lazily built
 * string resolver and OTP repository. ShowTextsTask fills the text fields, and the fragment
 * observes all of them directly.
 */
package app.verify.otp;

import android.text.SpannableString;

import com.evtetra.sdk.base.EvteTraError;
import com.evtetra.sdk.core.model.response.check.CheckValidationResult;

import app.model.ErrorDialogModel;
import app.lifecycle.SingleLiveEvent;
import app.evtetra.repository.otp.OtpSender;
import app.phone.verify.core.repository.localization.MessageResolver;
import app.verify.viewmodel.BaseVm;

import androidx.lifecycle.MutableLiveData;

public final class OtpCodeVm extends BaseVm {

    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<SpannableString> checkSmsText = new MutableLiveData<>();
    public final MutableLiveData<String> didntGetCodeText = new MutableLiveData<>();
    public final MutableLiveData<String> sendAgainText = new MutableLiveData<>();
    public final MutableLiveData<String> continueText = new MutableLiveData<>();

    /**
     * These are observed in the fragment by ErrorObserver, ValidationObserver and
     * AlertModelObserver respectively.
     */
    public final SingleLiveEvent<EvteTraError> errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<CheckValidationResult> validationEvent = new SingleLiveEvent<>();
    /**
     * RemainingTimeObserver treats a value of 0 as expiry.
     */
    public final MutableLiveData<Integer> remainingSeconds = new MutableLiveData<>();

    public final SingleLiveEvent<ErrorDialogModel> alertEvent = new SingleLiveEvent<>();

    /**
     * Both lazies are built on first getValue through the singleton initializers, so the service
     * locator lookups happen only when first needed.
     */
    public final kotlin.Lazy<MessageResolver> stringsLazy = kotlin.LazyKt.lazy(StringsProviderInit.INSTANCE);

    public final kotlin.Lazy<OtpSender> repositoryLazy = kotlin.LazyKt.lazy(RepositoryInit.INSTANCE);
}
