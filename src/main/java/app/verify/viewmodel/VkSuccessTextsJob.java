package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import o.q;
import o.v.d;
import o.v.k.a.e_2;
import o.v.k.a.h;
import o.x.b.p;

/**
 * Coroutine body that sets the success and redirect labels from localized strings.
 */
@e_2(c="com.evtetra.sdk.viewmodel.VkSuccessVm$showTexts$1", f="VkSuccessVm.kt", l={}, m="invokeSuspend")
public final class VkSuccessTextsJob extends h implements p {
    public final VkSuccessVm vm;

    public VkSuccessTextsJob(VkSuccessVm vkSuccessVm, d completion) {
        super(2, completion);
        this.vm = vkSuccessVm;
    }

    @Override
    public final d<q> create(Object scope, d<?> completion) {
        VkSuccessTextsJob vkSuccessTextsJob = new VkSuccessTextsJob(this.vm, completion);
        return (d<q>) (d) vkSuccessTextsJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        d completion = (d)continuation;
        if (completion == null) {
            o.x.c.i.h("completion");
            throw null;
        }
        VkSuccessTextsJob vkSuccessTextsJob = new VkSuccessTextsJob(this.vm, completion);
        return vkSuccessTextsJob.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.result.success",this.vm.successText);
        AppUtils.setLocalizedText(resolver,"android.validation.otpPhone.redirectingToApp",this.vm.redirectText);
        return q.a;
    }
}
