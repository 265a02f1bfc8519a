/*
 * State holder for the provider screen. Six String live data fields start empty and are written by
 * ProviderTextsJob through the resolver that ProviderRepoProvider builds lazily.
 */
package app.verify.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class ProviderVm extends BaseVm {
    public final MutableLiveData<String> bodyText;
    public final MutableLiveData<String> buttonText;
    public final MutableLiveData<String> linkText;
    public final Lazy repo$delegate;
    public final MutableLiveData<String> termsText;
    public final MutableLiveData<String> titleText;
    public final MutableLiveData<String> otpText = new MutableLiveData<>();

    public ProviderVm() {
        Lazy delegate;
        // The resolver is not built here; ProviderRepoProvider runs only on the first getValue.
        this.repo$delegate = delegate = LazyKt.lazy(ProviderRepoProvider.INSTANCE);
        this.titleText = new MutableLiveData();
        this.bodyText = new MutableLiveData();
        this.buttonText = new MutableLiveData();
        this.termsText = new MutableLiveData();
        this.linkText = new MutableLiveData();
    }
}
