package app.verify.otp;

import android.text.SpannableString;

import com.evtetra.sdk.base.EvteTraError;
import com.evtetra.sdk.core.model.response.check.CheckValidationResult;

import app.model.ErrorDialogModel;
import app.ui.bind.SingleLiveEvent;
import app.verify.viewmodel.BaseVm;

import y.p.w_2;

/**
 * Holds the screen texts, the countdown and the one-shot events the OTP screen observes.
 */
public final class OtpCodeVm extends BaseVm {

    public final w_2<String> titleText = new w_2<>();
    public final w_2<SpannableString> checkSmsText = new w_2<>();
    public final w_2<String> didntGetCodeText = new w_2<>();
    public final w_2<String> sendAgainText = new w_2<>();
    public final w_2<String> continueText = new w_2<>();

    /**
     * Single-shot events, so a dialog or a navigation is handled once and not replayed to a new
     * observer.
     */
    public final SingleLiveEvent<EvteTraError> errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<CheckValidationResult> validationEvent = new SingleLiveEvent<>();
    public final w_2<Integer> remainingSeconds = new w_2<>();

    public final SingleLiveEvent<ErrorDialogModel> alertEvent = new SingleLiveEvent<>();

    /**
     * Both helpers are built on first use from the shared service locator.
     */
    public final o.g stringsLazy = o.h.b(StringsProviderInit.INSTANCE);

    public final o.g repositoryLazy = o.h.b(RepositoryInit.INSTANCE);
}
