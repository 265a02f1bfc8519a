/*
 * Base dialog fragment that owns a view binding and a view model whose class the subclass
 * supplies. onCreate fetches the view model from a ViewModelProvider scoped to this fragment, so
 * the same instance survives configuration changes. onStart resizes the dialog window. Subclasses
 * must call setBinding before getBinding is used.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.verify.viewmodel.BaseVm;


public abstract class BaseBindingDialogFragment<VM extends BaseVm, B extends ViewBinding> extends DialogFragment {
    public B binding;
    public VM viewModel;

    /**
     * Called during onCreate, so it must not rely on views or the binding.
     */
    public abstract Class<VM> getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel created = (new ViewModelProvider(this)).get(this.getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(created, "ViewModelProvider(this).get(viewModelClass)");
        this.viewModel = (VM) created;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the resize is then
        // skipped.
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, wrapped height.
                window.setLayout(-1, -2);
            }
        }
    }

    public final B getBinding() {
        B current = this.binding;
        // A null binding throws UninitializedPropertyAccessException rather than returning null.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    public final VM getViewModel() {
        VM current = this.viewModel;
        // Reading viewModel before onCreate has run throws.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return current;
    }
}
