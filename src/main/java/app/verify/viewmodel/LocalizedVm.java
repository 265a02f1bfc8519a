package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;

import o.g;
import o.h;

import y.p.w_2;

public final class LocalizedVm extends BaseVm {
    public final w_2<String> buttonText = new w_2();
    public final w_2<String> headerText = new w_2();
    public final g localizer$delegate;
    public final w_2<String> subText = new w_2();

    public LocalizedVm() {
        this.localizer$delegate = h.b(LocalizedRepoProvider.INSTANCE);
    }

    /**
     * Returns the localized text for key, or fallback when the key is null or has no translation.
     */
    public final String translate(String key, String fallback) {
        if (key != null) {
            MessageResolver messageResolver = (MessageResolver)this.localizer$delegate.getValue();
            key = messageResolver.resolve(key);
            // A missing translation falls back instead of showing null.
            fallback = key != null ? key : fallback;
        }
        return fallback;
    }
}
