package app.verify.viewmodel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model for the failure screen; it holds lazy message resolver and network client plus result
 * and restart labels.
 */
public final class VkFailVm extends BaseVm {
    public final g client$delegate;
    public final w_2<String> restartText;
    public final w_2<String> resultText;
    public final g repo$delegate;

    public VkFailVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(VkFailRepoProvider.INSTANCE);
        this.client$delegate = delegate = h.b(VkFailServiceProvider.INSTANCE);
        this.resultText = new w_2();
        this.restartText = new w_2();
    }
}
