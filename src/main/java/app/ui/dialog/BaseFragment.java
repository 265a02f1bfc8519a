/*
 * Gives each verification screen a fragment-scoped view model and mirrors that view model's
 * loading flag onto the host activity's full-screen loading layer. It also routes message dialogs,
 * errors and screen changes through the host activity. The loading layer and screen changes take
 * effect only when the host is a BaseActivity, and returning an error to the calling app needs a
 * VerificationActivity; in any other case these calls do nothing or only finish the activity. The
 * view model is created in onCreate, before onViewCreated observes it, and a subclass must call
 * setBinding before getBinding is used.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.base.EvteTraError;
import com.evtetra.sdk.ui.VerificationActivity;

import app.model.ErrorDialogModel;
import app.phone.verify.core.util.AppUtils;
import app.sdk.impl.base.BaseActivity;
import app.verify.viewmodel.BaseVm;
import kotlin.Unit;
import ui.dialog.DialogMessageFragment;

/**
 * Base of the verification screens: creates the view model from the subclass's class, shows the
 * activity's loading layer while the view model is loading, shows message dialogs and swaps
 * screens in the verification container.
 */
public abstract class BaseFragment<VM extends BaseVm, B extends ViewBinding> extends Fragment {
    public B binding;
    public VM viewModel;

    /** Subclasses override this or getModelClass(). */
    public Class<VM> getViewModelClass() {
        // Each default returns the other's result, so at least one of the two must be overridden.
        return getModelClass();
    }

    public Class<VM> getModelClass() {
        return getViewModelClass();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change.
        this.viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observation uses the view's lifecycle owner rather than the fragment's, so it ends
        // with the view and is set up again when the view is recreated.
        AppUtils.observe(getViewModel().loading, getViewLifecycleOwner(), new BooleanVisibilityHandler(this));
    }

    public final B getBinding() {
        if (this.binding == null) {
            // Throws until a subclass has called setBinding, typically when it creates its view.
            throw new IllegalStateException("binding is not set");
        }
        return this.binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    public final VM getViewModel() {
        if (this.viewModel == null) {
            throw new IllegalStateException("viewModel is not created before onCreate");
        }
        return this.viewModel;
    }

    public final void showLoading() {
        setLoading(true);
    }

    public final void hideLoading() {
        setLoading(false);
    }

    public final void setLoading(boolean loading) {
        // A detached fragment has a null activity, which fails the instanceof test, so the call is
        // then silently ignored.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            if (loading) {
                ((BaseActivity) activity).showFullScreenLoading();
            } else {
                ((BaseActivity) activity).hideFullScreenLoading();
            }
        }
    }

    /** Message dialog with the model's texts (keys are resolved by the dialog). */
    public final DialogMessageFragment showErrorDialog(ErrorDialogModel model) {
        DialogMessageFragment dialog = new DialogMessageFragment();
        Bundle args = new Bundle();
        // The dialog reads its model back from the arguments under this key, so the model survives
        // the dialog being recreated.
        args.putParcelable("KEY_MODEL", model);
        dialog.setArguments(args);
        // Shown on the parent fragment manager with this fragment's tag, which may be null.
        dialog.show(getParentFragmentManager(), getTag());
        return dialog;
    }

    public final void showAlert(ErrorDialogModel model) {
        showErrorDialog(model);
    }

    /** Shows the error's message; with finish the flow ends with that error once it is dismissed. */
    public final void showError(final EvteTraError error, boolean finish) {
        String message = error.getMessage();
        DialogMessageFragment dialog = showErrorDialog(new ErrorDialogModel(null, message, "android.alert.general.title", null,
                "android.alert.general.btnpositive"));
        // Without finish, dismissing the dialog leaves the flow where it is.
        if (finish) {
            dialog.onPositiveClick = () -> {
                finishWithError(error, true);
                // onPositiveClick is a Kotlin function type, so the Java lambda has to return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            };
        }
    }

    /** Ends the verification, returning the error to the app (or just closing when it is not to be returned). */
    public final void finishWithError(EvteTraError error, boolean returnToApp) {
        FragmentActivity activity = getActivity();
        // With any other activity, or with returnToApp false, the activity just finishes; when the
        // fragment is detached, nothing happens.
        if (activity instanceof VerificationActivity && returnToApp) {
            ((VerificationActivity) activity).returnToAppViaException(error);
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** The arguments bundle, where a screen keeps what it must find again on resume. */
    public final Bundle savedState() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // A fresh bundle is attached here, so values written into it stay with the fragment's
            // arguments.
            arguments = new Bundle();
            setArguments(arguments);
        }
        return arguments;
    }

    public final void replaceFragment(int containerId, Fragment fragment) {
        // Defaults to adding the change to the back stack, so Back returns to this screen.
        replaceFragment(containerId, fragment, true);
    }

    public final void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentActivity activity = getActivity();
        // Does nothing when the host is not a BaseActivity, including when the fragment is
        // detached.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).replaceFragment(containerId, fragment, addToBackStack);
        }
    }

    /** Bit 2 of mask means addToBackStack takes its default value (true). */
    public static void replaceFragment$default(BaseFragment fragment, int containerId, Fragment newFragment, boolean addToBackStack, int mask) {
        // For example, mask 4 forces addToBackStack to true whatever was passed, while mask 0
        // keeps the passed value.
        if ((mask & 4) != 0) {
            addToBackStack = true;
        }
        fragment.replaceFragment(containerId, newFragment, addToBackStack);
    }

    /** Opens the next screen in the container over this one. */
    public final void showFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        replaceFragment(containerId, fragment, addToBackStack);
    }
}
