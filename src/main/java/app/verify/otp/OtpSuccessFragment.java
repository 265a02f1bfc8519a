/*
 * Runs the success step of the verification flow, shown after a check returns a true status. It
 * builds a two-text binding by hand, starts the view-model job that fills the success and redirect
 * texts, and binds those texts to the views. The validation result arrives in the arguments under
 * KEY_VALIDATION_RESULT and is read lazily. After a delay started in the fragment's lifecycle
 * scope, it is handed to VerificationActivity.returnToApp.
 */
package app.verify.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.dialog.BaseFragment;
import app.ui.bind.BackKeyListener;
import app.ui.bind.RunDelayedCoroutineKt;
import app.phone.verify.core.util.AppUtils;
import app.ui.binding.TwoTextBinding;
import app.verify.viewmodel.VkSuccessTextsJob;
import app.verify.viewmodel.VkSuccessVm;

import com.evtetra.sdk.core.model.response.check.CheckValidationResult;
import com.evtetra.sdk.ui.VerificationActivity;

import desk360.res.IdRes;
import desk360.res.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

/**
 * Uses the two-text binding, so this screen has no phone or country views.
 */
public final class OtpSuccessFragment extends BaseFragment<VkSuccessVm, TwoTextBinding> {

    public final Class<VkSuccessVm> viewModelClass = VkSuccessVm.class;

    /**
     * Evaluated on first access, which here happens inside ReturnAction after the delay. It yields
     * null when there are no arguments or no value under the key, and the return step is then
     * skipped.
     */
    public final Lazy checkResult = LazyKt.lazy(new Function0<CheckValidationResult>() {
        @Override
        public final CheckValidationResult invoke() {
            Bundle bundle = OtpSuccessFragment.this.getArguments();
            return bundle != null ? (CheckValidationResult) bundle.getParcelable("KEY_VALIDATION_RESULT") : null;
        }
    });

    static {
        new Companion();
    }

    @Override
    public Class<VkSuccessVm> getViewModelClass() {
        return viewModelClass;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(LayoutIds.vk_fragment_otp_success, container, false);
        // ivIcon must exist for the layout to be accepted, even though only the two text views and
        // the root go into the binding.
        int id = IdRes.ivIcon;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = IdRes.tvRedirectMessage;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView != null) {
                id = IdRes.tvTitle;
                TextView textView2 = (TextView) rootView.findViewById(id);
                if (textView2 != null) {
                    TwoTextBinding bind = new TwoTextBinding(
                            (ConstraintLayout) rootView,
                            textView, textView2);
                    this.binding = bind;
                    final VkSuccessVm viewModel = getViewModel();
                    // With EmptyCoroutineContext, the job runs on the default dispatcher of the
                    // view model's scope.
                    BuildersKt.launch(AppUtils.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VkSuccessTextsJob(viewModel, null));

                    View root = getBinding().root;
                    // The root is made focusable in touch mode and given focus because key events
                    // go to the focused view; without this, BackKeyListener would not receive
                    // them.
                    root.setFocusableInTouchMode(true);
                    root.requestFocus();
                    root.setOnKeyListener(BackKeyListener.INSTANCE);

                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                    // Reads the lazy result and returns it to the host activity; nothing happens
                    // if the result is null or the activity is not a VerificationActivity.
                    final class ReturnAction extends Lambda<Unit> implements Function0<Unit> {
                        public ReturnAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            CheckValidationResult it = (CheckValidationResult) checkResult.getValue();
                            if (it != null) {
                                Fragment fragment = OtpSuccessFragment.this;
                                FragmentActivity activity = fragment.getActivity();
                                if (!(activity instanceof VerificationActivity)) {
                                    activity = null;
                                }
                                VerificationActivity verificationActivity = (VerificationActivity) activity;
                                if (verificationActivity != null) {
                                    verificationActivity.returnToApp(it);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }

                    // The delay runs in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment is destroyed within 2000 ms, and the return to the app then does
                    // not happen.
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunDelayedCoroutineKt.runDelayed(2000L, new ReturnAction(), continuation));

                    // deliver texts
                    LiveData<String> successLd = viewModel.successText;
                    // Both texts are observed with the view lifecycle owner, so the bindings stop
                    // when this view is destroyed.
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    TextView tvTitle = this.getBinding().secondaryText;
                    AppUtils.bindText(successLd, lifecycleOwner, tvTitle);

                    // deliver texts
                    LiveData<String> redirectLd = viewModel.redirectText;
                    LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                    TextView tvRedirectMessage = this.getBinding().primaryText;
                    AppUtils.bindText(redirectLd, lifecycleOwner2, tvRedirectMessage);
                    return getBinding().root;
                }
            }
        }
        // Reached when any lookup failed; id holds the ID of the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
    }
}
