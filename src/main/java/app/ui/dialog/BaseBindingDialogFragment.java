package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import o.x.c.i;

import app.verify.viewmodel.BaseVm;

import y.p.e0_2;
import y.p.f0_2;

/**
 * Dialog fragment base that creates its view model from the subclass's class and sizes the window
 * on start.
 */
public abstract class BaseBindingDialogFragment<VM extends BaseVm, B extends y.d0.a> extends y.m.d.c {
    public B binding;
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes for the
        // same dialog.
        e0_2 created = (new f0_2(this)).a(this.getViewModelClass());
        i.b(created, "ViewModelProvider(this).get(viewModelClass)");
        this.viewModel = (VM) created;
    }

    @Override
    public void X() {
        super.X();
        // The dialog can be absent, for example when the fragment is not shown as a dialog, so it
        // is checked.
        Dialog dialog = this.m0;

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
        // Reading binding before it is assigned throws instead of returning null.
        if (current == null) {
            i.i("binding");
            throw null;
        }

        return current;
    }

    public final VM getViewModel() {
        VM current = this.viewModel;
        // Reading viewModel before G has run throws.
        if (current == null) {
            i.i("viewModel");
            throw null;
        }

        return current;
    }
}
