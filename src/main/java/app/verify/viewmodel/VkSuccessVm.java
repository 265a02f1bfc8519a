package app.verify.viewmodel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model for the success screen, holding the success and redirect labels.
 */
public final class VkSuccessVm extends BaseVm {
    public final w_2<String> redirectText = new w_2();
    public final g repo$delegate;
    public final w_2<String> successText;

    public VkSuccessVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(VkSuccessRepoProvider.INSTANCE);
        this.successText = new w_2();
    }
}
