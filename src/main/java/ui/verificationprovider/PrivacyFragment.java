/*
 * Shows a web page in a WebView. The URL comes from the "KEY_URL" argument, is read lazily, and is
 * loaded when onCreateView builds the view.
 */
package ui.verificationprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.BaseFragment;
import app.ui.binding.WebBinding;
import app.verify.viewmodel.PlaceholderVm;

public final class PrivacyFragment extends BaseFragment<PlaceholderVm, WebBinding> {

	public final Class<PlaceholderVm> viewModelClass;

    /**
     * Resolved once on first access; holds null when the fragment has no arguments or the key is
     * absent.
     */
    public final Lazy url;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            super.onCreateView(inflater, container, savedInstanceState);

            WebBinding binding = WebBinding.inflate(inflater,container,false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "VkFragmentWebBinding.inf…inflater,container,false)");
            this.binding = binding;

			// The first read of url happens here, after the caller has attached the arguments, as
			// ProviderFragment does before replacing the fragment.
			getBinding().webView.loadUrl((String) url.getValue());
            return getBinding().root;
        }
    }

    @Override
   
	public Class<PlaceholderVm> getViewModelClass() {
        return this.viewModelClass;
    }

 

	static {
        new Companion();
    }
    
    public PrivacyFragment() {
    	
        this.viewModelClass = PlaceholderVm.class;
        // Lazy because arguments are attached with setArguments after construction, so reading
        // them in the constructor would find none.
        this.url = LazyKt.lazy(new Function0() {
        	
        	@Override
        	public Object invoke() {
        		
        		Bundle arguments = PrivacyFragment.this.getArguments();
                return arguments != null ? arguments.getString("KEY_URL") : null;
            	
            }
        });
  
    }

    public static final class Companion {
    }
}
