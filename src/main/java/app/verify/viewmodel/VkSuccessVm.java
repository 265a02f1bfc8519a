/*
 * Holds the success and redirect texts written by its texts job, plus the lazily built resolver
 * that job reads; nothing in this class starts the job.
 */
package app.verify.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class VkSuccessVm extends BaseVm {
    public final MutableLiveData<String> redirectText = new MutableLiveData();
    public final Lazy repo$delegate;
    public final MutableLiveData<String> successText;

    public VkSuccessVm() {
        Lazy delegate;
        this.repo$delegate = delegate = LazyKt.lazy(VkSuccessRepoProvider.INSTANCE);
        this.successText = new MutableLiveData();
    }
}
