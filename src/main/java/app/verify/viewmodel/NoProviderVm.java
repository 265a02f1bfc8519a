package app.verify.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

/**
 * View model for the screen shown when no provider app is found; it holds title, body and close
 * labels.
 */
public final class NoProviderVm extends BaseVm {
    public final MutableLiveData<String> bodyText;
    public final MutableLiveData<String> closeText;
    public final Lazy repo$delegate;
    public final MutableLiveData<String> titleText;

    public NoProviderVm() {
        Lazy delegate;
        this.repo$delegate = delegate = LazyKt.lazy(NoProviderRepoProvider.INSTANCE);
        this.titleText = new MutableLiveData();
        this.bodyText = new MutableLiveData();
        this.closeText = new MutableLiveData();
    }
}
