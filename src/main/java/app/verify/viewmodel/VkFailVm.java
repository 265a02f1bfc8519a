/*
 * View model for the failed-verification result. getFailTexts launches the texts job on the IO
 * dispatcher to fill resultText and restartText, and closeEvent sends an OtpExpireEvent through a
 * NetworkClient built lazily. Both lazies are created in the constructor but run their factories
 * only on first read. Both coroutines run in viewModelScope, so they stop when the model is
 * cleared.
 */
package app.verify.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.phone.verify.core.repository.network.NetworkClient;
import app.sdk.api.model.event.OtpExpireEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class VkFailVm extends BaseVm {
    public final Lazy client$delegate;
    public final MutableLiveData<String> restartText;
    public final MutableLiveData<String> resultText;
    public final Lazy repo$delegate;

    public VkFailVm() {
        Lazy delegate;
        this.repo$delegate = delegate = LazyKt.lazy(VkFailRepoProvider.INSTANCE);
        // The same local is reused for both lazies; after construction only the fields matter.
        this.client$delegate = delegate = LazyKt.lazy(VkFailServiceProvider.INSTANCE);
        this.resultText = new MutableLiveData();
        this.restartText = new MutableLiveData();
    }

    /** Fills the result and restart texts. */
    public final void getFailTexts() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new VkFailTextsJob(this, null));
    }

    /** Reports the expired OTP to the server. */
    public final void closeEvent(OtpExpireEvent event) {
        // Read before launch, so the client is built on the calling thread and the lambda captures
        // it.
        final NetworkClient client = (NetworkClient) this.client$delegate.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> client.sendEvent(event, (Continuation) continuation));
    }
}
