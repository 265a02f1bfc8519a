/*
 * View model for the dialog that offers SMS instead of a messaging app. bindAlternative starts
 * SmsAlternativeTextsJob on the IO dispatcher in the model's scope, and the job fills six String
 * live data fields: three for the chosen app and three for SMS. SmsAlternativeRepoProvider builds
 * the message resolver lazily on its first read, and the getters expose the fields to observers.
 */
package app.verify.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.provider.item.ProviderListItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class SmsAlternativeVm extends BaseVm {
    public final MutableLiveData<String> buttonDesc;
    public final MutableLiveData<String> continueText;
    public final MutableLiveData<String> durationText;
    public final Lazy repo$delegate;
    /**
     * These three fields hold the texts of whichever app was chosen, not only the app in their
     * names.
     */
    public final MutableLiveData<String> whatsappButtonTitle;
    public final MutableLiveData<String> whatsappDesc;
    public final MutableLiveData<String> whatsappTitle;

    public SmsAlternativeVm() {
        Lazy delegate;
        this.repo$delegate = delegate = LazyKt.lazy(SmsAlternativeRepoProvider.INSTANCE);
        this.whatsappButtonTitle = new MutableLiveData();
        this.whatsappDesc = new MutableLiveData();
        this.whatsappTitle = new MutableLiveData();
        this.continueText = new MutableLiveData();
        this.durationText = new MutableLiveData();
        this.buttonDesc = new MutableLiveData();
    }

    public final MutableLiveData<String> getWhatsappTitle() {
        return this.whatsappTitle;
    }

    public final MutableLiveData<String> getWhatsappDesc() {
        return this.whatsappDesc;
    }

    public final MutableLiveData<String> getWhatsappButtonTitle() {
        return this.whatsappButtonTitle;
    }

    public final MutableLiveData<String> getContinueText() {
        return this.continueText;
    }

    public final MutableLiveData<String> getDurationText() {
        return this.durationText;
    }

    public final MutableLiveData<String> getButtonDesc() {
        return this.buttonDesc;
    }

    /** Fills the dialog's texts for the offered messenger. */
    public final void bindAlternative(ProviderListItem item) {
        // launch builds the running job through create with its own continuation; the job runs on
        // the IO dispatcher and stops if viewModelScope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SmsAlternativeTextsJob(this, item, null));
    }
}
