/*
 * View model for an error dialog. bindErrorDialogModel turns an ErrorDialogModel into header, sub
 * and button texts: it uses literal texts when they are present and otherwise resolves keys
 * through a message resolver that is built lazily.
 */
package app.verify.viewmodel;

import app.model.ErrorDialogModel;
import app.phone.verify.core.repository.localization.MessageResolver;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class LocalizedVm extends BaseVm {
    public final MutableLiveData<String> buttonText = new MutableLiveData();
    public final MutableLiveData<String> headerText = new MutableLiveData();
    public final Lazy localizer$delegate;
    public final MutableLiveData<String> subText = new MutableLiveData();

    public LocalizedVm() {
        this.localizer$delegate = LazyKt.lazy(LocalizedRepoProvider.INSTANCE);
    }

    /**
     * A null key, or a key the resolver returns null for, yields fallback. For example,
     * translate(null, "OK") gives "OK" without ever building the resolver.
     */
    public final String translate(String key, String fallback) {
        if (key != null) {
            MessageResolver messageResolver = (MessageResolver)this.localizer$delegate.getValue();
            key = messageResolver.resolve(key);
            fallback = key != null ? key : fallback;
        }
        return fallback;
    }

    public final MutableLiveData<String> getHeaderText() {
        return this.headerText;
    }

    public final MutableLiveData<String> getSubText() {
        return this.subText;
    }

    public final MutableLiveData<String> getButtonText() {
        return this.buttonText;
    }

    /** Shows the model's texts: a given title or message wins over its key, which is localized. */
    public final void bindErrorDialogModel(ErrorDialogModel model) {
        // setValue must run on the main thread. A missing title and a missing key give an empty
        // header, not null.
        this.headerText.setValue(model.title != null ? model.title : translate(model.titleKey, ""));
        this.subText.setValue(model.message != null ? model.message : translate(model.messageKey, ""));
        // The button has only a key, never literal text, and falls back to "OK".
        this.buttonText.setValue(translate(model.positiveButtonKey, "OK"));
    }
}
