/*
 * Runs the phone-number step of an OTP verification flow. It builds its view binding by hand,
 * wires the country and send buttons to the view model, starts three view-model coroutines for
 * texts, the country list and validation start, and binds the view model's LiveData to the views.
 * Results come back through observers, which open the country picker, an SMS app, the code-entry
 * screen or the success screen. The view model's validating flag is shared state: it is set when
 * the user is sent to an SMS app, and onResume reads it to start a validation check when the user
 * comes back.
 */
package app.verify.otp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialog.BaseFragment;
import app.verify.kit.base.FragmentHost;
import app.ui.bind.HintSetter;
import app.lifecycle.SingleLiveEvent;
import app.model.ErrorDialogModel;
import app.phone.verify.core.util.AppUtils;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.OtpPhoneBinding;
import ui.country.CountrySelectionFragment;
import ui.country.CountrySelectionListener;
import w.a.a.d.country.CountryUiModel;
import app.verify.viewmodel.CheckValidationRunner;
import app.verify.viewmodel.OtpCountryLoader;
import app.verify.viewmodel.OtpPhoneTextsJob;
import app.verify.viewmodel.OtpPhoneViewModel;
import app.verify.viewmodel.OtpValidationStarter;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.evtetra.sdk.core.model.response.check.CheckValidationResult;
import com.evtetra.sdk.core.model.response.otp.InboundModel;
import com.evtetra.sdk.core.model.response.otp.SendOtpResult;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import desk360.res.IdRes;
import desk360.res.LayoutIds;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;


import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * The view model type and binding type given to BaseFragment decide what getViewModel and
 * getBinding return in this class.
 */
public final class OtpPhoneFragment extends BaseFragment<OtpPhoneViewModel, OtpPhoneBinding> {

    /**
     * Returned unchanged by getViewModelClass.
     */
    public final Class<OtpPhoneViewModel> viewModelClass = OtpPhoneViewModel.class;

    /**
     * One listener per fragment instance, handed to every CountrySelectionFragment opened from the
     * country button so the picker holds a reference back to this screen.
     */
    public final CountrySelectionListener countryListener = new CountrySelectionFragmentListener(this);

    /** Passes the country picked in CountrySelectionFragment back to this screen. */
    public static final class CountrySelectionFragmentListener implements CountrySelectionListener {
        /**
         * The fragment this listener reports to, fixed at construction.
         */
        public final OtpPhoneFragment fragment;

        public CountrySelectionFragmentListener(OtpPhoneFragment fragment) {
            this.fragment = fragment;
        }
    }

    static {
        new Companion();
    }

    @Override
    public Class<OtpPhoneViewModel> getViewModelClass() {
        return viewModelClass;
    }


    /**
     * Static and given the fragment explicitly so the selectedCountry observer can call it; it
     * needs binding to be assigned already. It writes the phone code to tvCountryCode, the title
     * to the button label and the flag URL to the button icon, then switches between the inbound
     * texts and the description. Example: inbound true makes tvInboundCharge,
     * tvInboundRedirectMessage and tvInboundPressSend VISIBLE and tvDescription GONE; inbound
     * false does the reverse.
     */
    public static final void bindCountry(OtpPhoneFragment fragment,
                                         final CountryUiModel countryUiModel){
        // bind country properties
        TextView tvCountryCode = fragment.getBinding().tvCountryCode;
        tvCountryCode.setText(countryUiModel.phoneCode);

        TextView tvCountryName = fragment.getBinding().btnChooseCountry.labelView;
        tvCountryName.setText(countryUiModel.title);

        ImageView ivFlag = fragment.getBinding().btnChooseCountry.iconView;
        String str = countryUiModel.flagImageUrl;
        Context context = ivFlag.getContext();
        // load the flag image into the view
        Context requestContext = ivFlag.getContext();
        // Coil's enqueue is asynchronous, so the flag appears when the request finishes, after
        // this method has returned; the URL string is passed as the request data.
        ImageLoader.create(context).enqueue(new ImageRequest.Builder(requestContext).data(str).target(ivFlag).build());


        boolean isInbound = countryUiModel.inbound;
        // The two values are always opposite, so the inbound texts and the description are never
        // visible together.
        int visibility = isInbound ? View.VISIBLE: View.GONE;
        int gone = isInbound ? View.GONE : View.VISIBLE;


        TextView fragmentView = fragment.getBinding().tvInboundCharge;
        fragmentView.setVisibility(visibility);
        TextView pressSend = fragment.getBinding().tvInboundRedirectMessage;
        pressSend.setVisibility(visibility);
        TextView redirect = fragment.getBinding().tvInboundPressSend;
        redirect.setVisibility(visibility);
        TextView description = fragment.getBinding().tvDescription;
        description.setVisibility(gone);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the view is returned to the framework, which attaches it
        // itself.
        View view = inflater.inflate(LayoutIds.vk_fragment_otp_phone, container, false);
        // Each required view is looked up in turn, and id or childId is updated before each lookup
        // so the exception names the first missing view. Example: if ivFlag exists but
        // tvCountryName does not, childId already holds tvCountryName's ID when getResourceName is
        // called.
        int id = IdRes.btnChooseCountry;
        View viewid = view.findViewById(id);
        if (viewid != null) {
            int childId = IdRes.ivFlag;
            ImageView ivFlag = (ImageView) viewid.findViewById(childId);
            TextView tvCountryName = null;
            if (ivFlag != null) {
                childId = IdRes.tvCountryName;
                tvCountryName = (TextView) viewid.findViewById(childId);
            }
            // Missing children of the country button throw here; a missing country button itself
            // falls through to the throw at the end of the method.
            if (ivFlag == null || tvCountryName == null) {
                String resourceName = viewid.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            IconLabelBinding countryBinding = new IconLabelBinding((ConstraintLayout) viewid, ivFlag, tvCountryName);
            id = IdRes.btnSend;
            Button button = (Button) view.findViewById(id);
            if (button != null) {
                id = IdRes.edtPhoneNumber;
                AppCompatEditText editText = (AppCompatEditText) view.findViewById(id);
                if (editText != null) {
                    id = IdRes.tvCountryCode;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = IdRes.tvCountryCodeHeader;
                        TextView textView1 = (TextView) view.findViewById(id);
                        if (textView1 != null) {
                            id = IdRes.tvDescription;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                id = IdRes.tvInboundCharge;
                                TextView textView3 = (TextView) view.findViewById(id);
                                if (textView3 != null) {
                                    id = IdRes.tvInboundPressSend;
                                    TextView textView4 = (TextView) view.findViewById(id);
                                    if (textView4 != null) {
                                        id = IdRes.tvInboundRedirectMessage;
                                        TextView textView5 = (TextView) view.findViewById(id);
                                        if (textView5 != null) {
                                            id = IdRes.tvTitle;
                                            TextView textView6 = (TextView) view.findViewById(id);
                                            if (textView6 != null) {
                                                // Reached only when every lookup above returned a
                                                // view; the country button's own binding is nested
                                                // inside.
                                                OtpPhoneBinding bind = new OtpPhoneBinding(
                                                        (ConstraintLayout) view, countryBinding, button,
                                                        editText, textView, textView1,
                                                        textView2, textView3, textView4,
                                                        textView5, textView6);
                                                // Must be assigned before any getBinding call below,
                                                // because every listener and observer reads its
                                                // views through it.
                                                this.binding = bind;
                                                // bind on country list click
                                                IconLabelBinding viewBinding = getBinding().btnChooseCountry;
                                                viewBinding.root.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        final OtpPhoneFragment this_ = OtpPhoneFragment.this;
                                                        // Null while the country list has not been loaded,
                                                        // in which case the click does nothing.
                                                        List<CountryUiModel> countries = this_.getViewModel().countryList.getValue();
                                                        if (countries != null) {
                                                            CountrySelectionFragment fragment = new CountrySelectionFragment();
                                                            Bundle args = new Bundle();
                                                            // putParcelableArrayList takes an ArrayList, so this
                                                            // cast needs the view model to publish an ArrayList;
                                                            // any other List type would fail with
                                                            // ClassCastException.
                                                            args.putParcelableArrayList("KEY_COUNTRY_LIST", (ArrayList) countries);
                                                            fragment.setArguments(args);
                                                            CountrySelectionListener listener = this_.countryListener;
                                                            fragment.selectionListener = listener;
                                                            int containerId = IdRes.verification_container;
                                                            // Loading is cleared before the picker is shown over
                                                            // this screen.
                                                            this_.setLoading(false);

                                                            FragmentActivity g = this_.getActivity();
                                                            // If the activity is not a FragmentHost, g becomes
                                                            // null and no picker is opened.
                                                            if (!(g instanceof FragmentHost)) {
                                                                g = null;
                                                            }
                                                            FragmentHost fragmentHost = (FragmentHost) g;
                                                            if (fragmentHost != null) {
                                                                fragmentHost.addFragment(containerId, fragment, true);

                                                            }
                                                        }
                                                    }
                                                });
                                                // bind on send click
                                                this.getBinding().btnSend.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        final OtpPhoneFragment this_ = OtpPhoneFragment.this;
                                                        AppCompatEditText editText = this_.getBinding().edtPhoneNumber;
                                                        // Only emptiness is checked here; any non-empty text
                                                        // goes to validate. Example: a single space has
                                                        // length 1 and is sent.
                                                        boolean isPhoneEntered = String.valueOf(editText.getText()).length() > 0;
                                                        if (isPhoneEntered) {
                                                            OtpPhoneViewModel viewModel = this_.getViewModel();
                                                            AppCompatEditText editText1 = this_.getBinding().edtPhoneNumber;
                                                            viewModel.validate(String.valueOf(editText1.getText()));
                                                        } else {
                                                            // Empty input makes no request and shows a dialog
                                                            // with the generic title key and the invalid-phone
                                                            // message key.
                                                            this_.showErrorDialog(new ErrorDialogModel(
                                                                    null,
                                                                    null,
                                                                    "android.alert.general.title",
                                                                    "android.alert.invalidPhone.message",
                                                                    null, 19
                                                            ));
                                                        }
                                                    }
                                                });


                                                OtpPhoneViewModel viewModel = this.getViewModel();

                                                // The three jobs run on the main dispatcher in the
                                                // view model's scope. They are launched on every
                                                // onCreateView, so recreating the view starts them
                                                // again.
                                                BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OtpPhoneTextsJob(viewModel, null));
                                                BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new OtpCountryLoader(scope, viewModel).load(continuation));
                                                BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new OtpValidationStarter(scope, viewModel).start(continuation));

                                                // bind title
                                                LiveData<String> titleLd = viewModel.title;
                                                // The view lifecycle owner makes each observer stop
                                                // when the view is destroyed; a recreated view
                                                // registers fresh observers on its new views.
                                                LifecycleOwner o = getViewLifecycleOwner();
                                                TextView tvTitle = this.getBinding().tvTitle;
                                                AppUtils.bindText(titleLd, o, tvTitle);

                                                // bind subtitle
                                                LiveData<SpannableString> subtitleLd = viewModel.hint;
                                                LifecycleOwner o2 = getViewLifecycleOwner();
                                                TextView tvDescription = this.getBinding().tvDescription;
                                                AppUtils.bindSpannable(subtitleLd, o2, tvDescription);

                                                // bind hint
                                                LiveData<String> hintLd = viewModel.subtitle;
                                                LifecycleOwner o3 = getViewLifecycleOwner();
                                                TextView tvCountryCodeHeader = this.getBinding().tvCountryCodeHeader;
                                                AppUtils.bindText(hintLd, o3, tvCountryCodeHeader);

                                                // bind button
                                                LiveData<String> buttonLd = viewModel.code;
                                                LifecycleOwner o4 = getViewLifecycleOwner();
                                                Button sendButton = this.getBinding().btnSend;
                                                AppUtils.bindButtonText(buttonLd, o4, sendButton);

                                                // bind edit text
                                                LiveData prefixLd = viewModel.prefix;
                                                LifecycleOwner o5 = getViewLifecycleOwner();
                                                AppCompatEditText editText2 = this.getBinding().edtPhoneNumber;
                                                // Each prefix value is handed to HintSetter, which
                                                // is built around the phone edit text.
                                                AppUtils.observe(prefixLd, o5, new HintSetter(editText2));

                                                // bind inbound message texts
                                                LiveData<String> ld = viewModel.phoneNumber;
                                                o5 = getViewLifecycleOwner();
                                                TextView tvPressSend = this.getBinding().tvInboundRedirectMessage;
                                                AppUtils.bindText(ld, o5, tvPressSend);

                                                LiveData<SpannableString> ssLd = viewModel.message;
                                                LifecycleOwner o7 = getViewLifecycleOwner();
                                                TextView tvSmsNumber = this.getBinding().tvInboundPressSend;
                                                AppUtils.bindSpannable(ssLd, o7, tvSmsNumber);

                                                ld = viewModel.errorText;
                                                o5 = getViewLifecycleOwner();
                                                TextView tvChargeText = this.getBinding().tvInboundCharge;
                                                AppUtils.bindText(ld, o5, tvChargeText);

                                                // bind selected country
                                                LiveData<CountryUiModel> country = viewModel.selectedCountry;
                                                LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

                                                // Every selectedCountry emission rebinds the code,
                                                // name, flag and inbound visibility through
                                                // bindCountry.
                                                AppUtils.observe(country, lifecycleOwner, new Function1<CountryUiModel, Unit>() {
                                                    @Override
                                                    public Unit invoke(CountryUiModel it) {
                                                        bindCountry(OtpPhoneFragment.this, it);
                                                        return Unit.INSTANCE;
                                                    }
                                                });

                                                // bind send otp result
                                                SingleLiveEvent<SendOtpResult> sendResult = viewModel.sendOtpResult;
                                                lifecycleOwner = this.getViewLifecycleOwner();
                                                // A send result that carries an InboundModel starts
                                                // SMS-based verification; one without it moves on to
                                                // code entry.
                                                AppUtils.observe(sendResult, lifecycleOwner, new Function1<SendOtpResult, Unit>() {

                                                    @Override
                                                    public Unit invoke(SendOtpResult sendOtpResult) {
                                                        final OtpPhoneFragment this_ = OtpPhoneFragment.this;
                                                        InboundModel inboundModel = sendOtpResult.getInboundModel();
                                                        if (inboundModel != null) {
                                                            //inbound verification
                                                            Intent intent = new Intent("android.intent.action.SENDTO");
                                                            Uri uri = Uri.parse(new StringBuilder("smsto:")
                                                                    .append(inboundModel.phoneNumber).toString());
                                                            intent.setData(uri);
                                                            intent.putExtra("sms_body", inboundModel.smsMessage);
                                                            Context context = this_.requireContext();
                                                            PackageManager packageManager = context.getPackageManager();
                                                            // If no activity can handle the intent, nothing is
                                                            // launched, but validating is still set on the next
                                                            // line.
                                                            if (intent.resolveActivity(packageManager) != null) {
                                                                context.startActivity(intent);
                                                            }
                                                            // Set whether or not the SMS app opened, so the next
                                                            // onResume starts a validation check.
                                                            this_.getViewModel().validating = true; // for waiting
                                                        } else {
                                                            // open otp code screen
                                                            int containerId = IdRes.verification_container;
                                                            // Falls back to an empty string when no country is
                                                            // selected or it has no country code, so the
                                                            // argument is never null.
                                                            CountryUiModel selected = (CountryUiModel) this_.getViewModel().selectedCountry.getValue();
                                                            String cCode;
                                                            if (selected == null || (cCode = selected.countryCode) == null) {
                                                                cCode = "";
                                                            }
                                                            // create fragment
                                                            Bundle args = new Bundle();
                                                            OtpCodeFragment fragment = new OtpCodeFragment();
                                                            args.putString("EXTRA_COUNTRY_CODE", cCode);
                                                            // The whole send result is passed as a Parcelable,
                                                            // so the code screen receives it without a new
                                                            // request.
                                                            args.putParcelable("EXTRA_SEND_OTP_RESULT", sendOtpResult);
                                                            fragment.setArguments(args);
                                                            // show fragment
                                                            this_.showFragment(containerId, fragment, true);
                                                            // Cleared so that coming back to this screen does
                                                            // not start a validation check.
                                                            this_.getViewModel().validating = false;

                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                });


                                                // bind check result
                                                SingleLiveEvent<CheckValidationResult> checkResult = viewModel.checkResult;
                                                lifecycleOwner = this.getViewLifecycleOwner();
                                                AppUtils.observe(checkResult, lifecycleOwner, new Function1<CheckValidationResult, Unit>() {
                                                    @Override
                                                    public Unit invoke(CheckValidationResult checkValidationResult) {
                                                        final OtpPhoneFragment this_ = OtpPhoneFragment.this;
                                                        // The status has three cases: TRUE opens the success
                                                        // screen, FALSE validates again, and null does
                                                        // nothing.
                                                        Boolean validationStatus = checkValidationResult.getValidationStatus();
                                                        if (Boolean.TRUE.equals(validationStatus)) {
                                                            // open success fragment
                                                            this_.getViewModel().loading.postValue(Boolean.FALSE);
                                                            int containerId = IdRes.verification_container;
                                                            OtpSuccessFragment fragment = new OtpSuccessFragment();
                                                            Bundle args = new Bundle();
                                                            args.putParcelable("KEY_VALIDATION_RESULT", checkValidationResult);
                                                            fragment.setArguments(args);
                                                            // The success screen gets the check result under
                                                            // KEY_VALIDATION_RESULT, which OtpSuccessFragment
                                                            // reads back lazily.
                                                            BaseFragment.replaceFragment$default(this_, containerId, fragment, false, 4);
                                                        } else if (Boolean.FALSE.equals(validationStatus)) {
                                                            // resend otp feature
                                                            OtpPhoneViewModel viewModel = this_.getViewModel();
                                                            AppCompatEditText editText = this_.getBinding().edtPhoneNumber;
                                                            // Reads the edit text again, so if the user changed
                                                            // the number since the first send, the new number is
                                                            // validated.
                                                            viewModel.validate(String.valueOf(editText.getText()));
                                                        }

                                                        return Unit.INSTANCE;
                                                    }
                                                });

                                                // bind errors
                                                SingleLiveEvent<ErrorDialogModel> errorEvent = viewModel.alertEvent;
                                                lifecycleOwner = this.getViewLifecycleOwner();
                                                AppUtils.observe(errorEvent, lifecycleOwner, new Function1<ErrorDialogModel, Unit>() {
                                                    @Override
                                                    public Unit invoke(ErrorDialogModel it) {
                                                        // Alerts from the view model are shown with the same
                                                        // dialog path as the empty-phone case.
                                                        OtpPhoneFragment.this.showErrorDialog(it);
                                                        return Unit.INSTANCE;
                                                    }
                                                });
                                                return getBinding().root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain failed; id holds the ID of the view that was
        // missing, and getResourceName turns it into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // validating is only cleared on the code-entry path, so every resume while it stays true
        // launches another CheckValidationRunner. Its result arrives through the checkResult
        // observer set up in onCreateView.
        if (getViewModel().validating) {
            OtpPhoneViewModel viewModel = this.getViewModel();
            BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new CheckValidationRunner(scope, viewModel).run(continuation));
        }
    }


    public static final class Companion {
    }
}
