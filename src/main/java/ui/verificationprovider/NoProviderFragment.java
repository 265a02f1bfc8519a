/*
 * Shows the screen reached when no verification provider can be used. onCreateView inflates the
 * binding and launches a NoProviderTextsJob on the view model's scope with the IO dispatcher. It
 * makes the button finish the flow with a NotFoundProviderException, then binds the view model's
 * title, body and close texts to the views. The binding has to be stored before any getBinding()
 * call, and the text bindings use the view's lifecycle owner rather than the fragment itself.
 */
package ui.verificationprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.sdk.base.EvteTraError;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.dialog.BaseFragment;
import app.phone.verify.core.util.AppUtils;
import app.ui.binding.ButtonDetailBinding;
import app.verify.viewmodel.NoProviderTextsJob;
import app.verify.viewmodel.NoProviderVm;

import androidx.lifecycle.MutableLiveData;

public final class NoProviderFragment extends BaseFragment<NoProviderVm, ButtonDetailBinding> {

    /**
     * Set once in the constructor to NoProviderVm.class and returned unchanged by
     * getViewModelClass.
     */
    public final Class<NoProviderVm> viewModelClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            // Passing null makes Kotlin's checkNotNullParameter throw a NullPointerException
            // naming "inflater", so the following throw is never reached.
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        super.onCreateView(inflater, container, savedInstanceState);

		ButtonDetailBinding binding = ButtonDetailBinding.inflate(inflater, container,false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "VkFragmentNoProviderBind…inflater,container,false)");
        // Must come before the first getBinding() call below, which reads this stored binding.
        this.binding = binding;

        NoProviderVm vm = getViewModel();
        if (vm == null) {
            throw null;
        } else {
            // The job gets a null continuation and is started by launch on the IO dispatcher
            // inside the view model's scope, so text loading runs off the main thread.
            NoProviderTextsJob coroutine = new NoProviderTextsJob(vm, null);
            BuildersKt.launch(AppUtils.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, coroutine);
        }

        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoProviderFragment.this.finishWithError( new EvteTraError.NotFoundProviderException(), true);
            }
        });

        NoProviderVm viewModel = getViewModel();

        MutableLiveData<String> it = viewModel.titleText;
        // Each bindText call gets the view's lifecycle owner, not the fragment, so the text
        // binding follows the lifecycle of this view.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        TextView textView = getBinding().titleView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvTitle");
        AppUtils.bindText(it, owner, textView);
        it = viewModel.bodyText;
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        textView = getBinding().messageView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvMessage");
        AppUtils.bindText(it, owner, textView);
        it = viewModel.closeText;
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        Button closeButton = getBinding().button;
        Intrinsics.checkExpressionValueIsNotNull(closeButton, "binding.btnClose");
        // The close label goes through bindButtonText, unlike the two TextViews above.
        AppUtils.bindButtonText(it, owner, closeButton);
        
        return getBinding().root;
    }

    @Override
   
	public Class<NoProviderVm> getViewModelClass() {
        return this.viewModelClass;
    }


	public NoProviderFragment() {
	     super();
	        this.viewModelClass = NoProviderVm.class;
	}

    static {
        new Companion();
    }

    public static final class Companion {
    }
}
