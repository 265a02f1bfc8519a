package app.verify.viewmodel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model for the screen shown when no provider app is found; it holds title, body and close
 * labels.
 */
public final class NoProviderVm extends BaseVm {
    public final w_2<String> bodyText;
    public final w_2<String> closeText;
    public final g repo$delegate;
    public final w_2<String> titleText;

    public NoProviderVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(NoProviderRepoProvider.INSTANCE);
        this.titleText = new w_2();
        this.bodyText = new w_2();
        this.closeText = new w_2();
    }
}
