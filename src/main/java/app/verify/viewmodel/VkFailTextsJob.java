package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import o.q;
import o.v.d;
import o.v.k.a.e_2;
import o.v.k.a.h;
import o.x.b.p;

/**
 * Coroutine body that sets the failure result and restart labels; a failed resume rethrows first.
 */
@e_2(c="com.evtetra.sdk.viewmodel.VkFailVm$showTexts$1", f="VkFailVm.kt", l={}, m="invokeSuspend")
public final class VkFailTextsJob extends h implements p {
    public final VkFailVm vm;

    public VkFailTextsJob(VkFailVm vkFailVm, d completion) {
        super(2, completion);
        this.vm = vkFailVm;
    }

    @Override
    public final d<q> create(Object scope, d<?> completion) {
        VkFailTextsJob vkFailTextsJob = new VkFailTextsJob(this.vm, completion);
        return (d<q>) (d) vkFailTextsJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        d completion = (d)continuation;
        if (completion == null) {
            o.x.c.i.h("completion");
            throw null;
        }
        VkFailTextsJob vkFailTextsJob = new VkFailTextsJob(this.vm, completion);
        return vkFailTextsJob.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.result.fail",this.vm.resultText);
        AppUtils.setLocalizedText(resolver,"android.validation.result.startAgain",this.vm.restartText);
        return q.a;
    }
}
