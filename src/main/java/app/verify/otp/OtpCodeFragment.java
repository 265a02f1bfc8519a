/*
 * Builds the OTP code entry screen. It inflates the layout, wraps the required views in a binding,
 * starts the view model's countdown, and wires the continue and retry buttons to verify and resend
 * coroutines. The send result and country code are read lazily from the fragment arguments, and
 * both buttons share them. It then launches the text-loading task and binds the view model's text
 * LiveData and events (validation, countdown, error, alert) to views and to observer objects that
 * may replace the screen or show dialogs.
 */
package app.verify.otp;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.sdk.core.model.response.otp.SendOtpResult;

import app.ui.dialog.BaseFragment;
import app.ui.binding.ProviderFormBinding;
import app.phone.verify.core.util.AppUtils;
import app.lifecycle.SingleLiveEvent;
import app.resources.R;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class OtpCodeFragment extends BaseFragment<OtpCodeVm, ProviderFormBinding> {
    public OtpCodeFragment() {
        // Each lazy reads the arguments only on its first getValue and then keeps that value, so
        // reading one before the arguments are set would keep a null or empty value.
        this.sendOtpResultLazy = kotlin.LazyKt.lazy(new SendOtpResultProvider(this));
        this.countryCodeLazy = kotlin.LazyKt.lazy(new CountryCodeProvider(this));
    }

    /**
     * Returns null when there are no arguments or no parcelable under the send-result key, and
     * callers check for that.
     */
    public final SendOtpResult getSendOtpResult() {
        return (SendOtpResult) this.sendOtpResultLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view returned by the base call is discarded; the layout inflated below is what this
        // method returns.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        View inflate = layoutInflater.inflate(R.layout.vk_fragment_otp_code, viewGroup, false);
        // Each required view is looked up in turn; the last id tried names the missing one.
        int id = R.id.btnContinue;
        Button button = (Button) inflate.findViewById(id);
        if (button != null) {
            id = R.id.btnRetry;
            TextView retryView = (TextView) inflate.findViewById(id);
            if (retryView != null) {
                id = R.id.edtOtpCode;
                EditText otpCodeInput = (EditText) inflate.findViewById(id);
                if (otpCodeInput != null) {
                    id = R.id.tvCheckSms;
                    TextView checkSmsView = (TextView) inflate.findViewById(id);
                    if (checkSmsView != null) {
                        id = R.id.tvRemainingTime;
                        TextView remainingTimeView = (TextView) inflate.findViewById(id);
                        if (remainingTimeView != null) {
                            id = R.id.tvSmsNotReceived;
                            TextView smsNotReceivedView = (TextView) inflate.findViewById(id);
                            if (smsNotReceivedView != null) {
                                id = R.id.tvTitle;
                                TextView titleView = (TextView) inflate.findViewById(id);
                                if (titleView != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one.
                                    ProviderFormBinding otpCodeBinding = new ProviderFormBinding((ConstraintLayout) inflate, button, retryView, otpCodeInput, checkSmsView, remainingTimeView, smsNotReceivedView, titleView);
                                    // Stored before the getBinding calls that follow.
                                    binding = otpCodeBinding;
                                    SendOtpResult sendOtpResult = getSendOtpResult();
                                    // Without a send result there is no countdown, no length
                                    // filter and no continue listener. The retry tap also does
                                    // nothing in that case, but the texts and observers below are
                                    // still set up.
                                    if (sendOtpResult != null) {
                                        OtpCodeVm viewModel = getViewModel();
                                        // The countdown runs on the default dispatcher in the view
                                        // model scope and starts from the timeout carried by the
                                        // send result.
                                        BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new StartCounterCoroutine(viewModel, sendOtpResult.getTimeout()).run(continuation));
                                        Number otpCodeLength = sendOtpResult.getOtpCodeLength();
                                        // A missing length falls back to a six-character limit,
                                        // while a length of 4 limits input to four characters.
                                        // setFilters replaces any filters already on the field.
                                        if (otpCodeLength != null) {
                                            int intValue = otpCodeLength.intValue();
                                            EditText codeInput = getBinding().edtOtpCode;
                                            codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(intValue)});
                                        } else {
                                            EditText codeInput = getBinding().edtOtpCode;
                                            codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                        }
                                        // The listener captures this same send result, so
                                        // verification uses its phone number.
                                        getBinding().btnContinue.setOnClickListener(new VerifyClickListener(sendOtpResult, this));
                                    }
                                    getBinding().btnRetry.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            String phoneNumber;
                                            SendOtpResult sendOtpResult = OtpCodeFragment.this.getSendOtpResult();
                                            // A resend only starts when a send result with a phone
                                            // number exists; otherwise the tap is ignored.
                                            if (!(sendOtpResult == null || (phoneNumber = sendOtpResult.getPhoneNumber()) == null)) {
                                                OtpCodeVm viewModel = OtpCodeFragment.this.getViewModel();
                                                // An absent country code arrives here as the empty
                                                // string from CountryCodeProvider.
                                                String value = (String) OtpCodeFragment.this.countryCodeLazy.getValue();
                                                // The resend runs on the IO dispatcher in the view
                                                // model scope.
                                                BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SendOtpCoroutine(viewModel, value, phoneNumber).run(continuation));
                                            }
                                        }
                                    });
                                    OtpCodeVm viewModel = getViewModel();
                                    SendOtpResult currentResult = getSendOtpResult();
                                    // The phone number is null when there is no send result, and
                                    // the task starts with a null completion.
                                    BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowTextsTask(viewModel, currentResult != null ? currentResult.getPhoneNumber() : null, null));
                                    MutableLiveData<String> titleText = viewModel.titleText;
                                    // Each observer is bound to the owner from getViewLifecycleOwner(), so the updates
                                    // stop with that owner's lifecycle.
                                    LifecycleOwner titleOwner = getViewLifecycleOwner();
                                    TextView titleTextView = getBinding().tvTitle;
                                    AppUtils.bindText(titleText, titleOwner, titleTextView);
                                    MutableLiveData<SpannableString> checkSmsText = viewModel.checkSmsText;
                                    LifecycleOwner checkSmsOwner = getViewLifecycleOwner();
                                    TextView checkSmsTextView = getBinding().tvCheckSms;
                                    AppUtils.bindSpannable(checkSmsText, checkSmsOwner, checkSmsTextView);
                                    MutableLiveData<String> didntGetCodeText = viewModel.didntGetCodeText;
                                    LifecycleOwner didntGetCodeOwner = getViewLifecycleOwner();
                                    TextView smsNotReceivedTextView = getBinding().tvSmsNotReceived;
                                    AppUtils.bindText(didntGetCodeText, didntGetCodeOwner, smsNotReceivedTextView);
                                    MutableLiveData<String> sendAgainText = viewModel.sendAgainText;
                                    LifecycleOwner sendAgainOwner = getViewLifecycleOwner();
                                    TextView retryTextView = getBinding().btnRetry;
                                    AppUtils.bindText(sendAgainText, sendAgainOwner, retryTextView);
                                    MutableLiveData<String> continueText = viewModel.continueText;
                                    LifecycleOwner continueOwner = getViewLifecycleOwner();
                                    Button continueButton = getBinding().btnContinue;
                                    AppUtils.bindButtonText(continueText, continueOwner, continueButton);
                                    // The events are observed through AppUtils.observeEvent, each
                                    // with an observer object that takes this fragment so it can
                                    // navigate, update views or show dialogs.
                                    SingleLiveEvent validationEvent = getViewModel().validationEvent;
                                    LifecycleOwner validationOwner = getViewLifecycleOwner();
                                    AppUtils.observeEvent(validationEvent, validationOwner, new ValidationObserver(this));
                                    // The countdown LiveData goes through the same helper, and its
                                    // observer also swaps in the failure screen when the count
                                    // reaches zero.
                                    MutableLiveData remainingSeconds = getViewModel().remainingSeconds;
                                    LifecycleOwner remainingOwner = getViewLifecycleOwner();
                                    AppUtils.observeEvent(remainingSeconds, remainingOwner, new RemainingTimeObserver(this));
                                    SingleLiveEvent errorEvent = getViewModel().errorEvent;
                                    LifecycleOwner errorOwner = getViewLifecycleOwner();
                                    AppUtils.observeEvent(errorEvent, errorOwner, new ErrorObserver(this));
                                    SingleLiveEvent alertEvent = getViewModel().alertEvent;
                                    LifecycleOwner alertOwner = getViewLifecycleOwner();
                                    AppUtils.observeEvent(alertEvent, alertOwner, new AlertModelObserver(this));
                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById returned null, and id then holds that view's id. For
        // example, if only tvCheckSms is absent, the message names tvCheckSms.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<OtpCodeVm> getViewModelClass() {
        return this.viewModelClass;
    }

    public final Class<OtpCodeVm> viewModelClass = OtpCodeVm.class;
    public final kotlin.Lazy sendOtpResultLazy;
    public final kotlin.Lazy countryCodeLazy;

    // Reads the send result passed in the fragment arguments.
    static final class SendOtpResultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final OtpCodeFragment fragment;

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                // Returns null when the key is absent, and getSendOtpResult passes that null on.
                return (SendOtpResult) arguments.getParcelable("EXTRA_SEND_OTP_RESULT");
            }
            return null;
        }

        SendOtpResultProvider(OtpCodeFragment otpCodeFragment) {
            super(0);
            this.fragment = otpCodeFragment;
        }
    }

    // Reads the country code from the arguments, empty when absent.
    static final class CountryCodeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final OtpCodeFragment fragment;

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                String string = arguments.getString("EXTRA_COUNTRY_CODE");
                if (string != null) {
                    return string;
                }
            }
            // Both missing arguments and a missing key give the empty string, so callers never get
            // null.
            return "";
        }

        CountryCodeProvider(OtpCodeFragment otpCodeFragment) {
            super(0);
            this.fragment = otpCodeFragment;
        }
    }

    public static final class Companion {
    }

    static {
        new Companion();
    }
}
