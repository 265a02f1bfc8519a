package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import o.q;
import o.v.d;
import o.v.k.a.e_2;
import o.v.k.a.h;
import o.x.b.p;

/**
 * Coroutine body that fills the six provider screen texts; it has no suspension points.
 */
@e_2(c="com.evtetra.sdk.viewmodel.ProviderVm$showTexts$1", f="ProviderVm.kt", l={}, m="invokeSuspend")
public final class ProviderTextsJob extends h implements p {
    public final ProviderVm vm;

    public ProviderTextsJob(ProviderVm providerVm, d completion) {
        super(2, completion);
        this.vm = providerVm;
    }

    @Override
    public final d<q> create(Object scope, d<?> completion) {
        ProviderTextsJob providerTextsJob = new ProviderTextsJob(this.vm, completion);
        return (d<q>) (d) providerTextsJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        d completion = (d)continuation;
        if (completion == null) {
            o.x.c.i.h("completion");
            throw null;
        }
        ProviderTextsJob providerTextsJob = new ProviderTextsJob(this.vm, completion);
        return providerTextsJob.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result stops here before any text is posted.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.title",this.vm.titleText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.otp.text",this.vm.otpText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.text",this.vm.bodyText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.otp.buttonText",this.vm.buttonText);
        // Terms and link texts come from shared keys rather than ones specific to this screen.
        AppUtils.setLocalizedText(resolver,"android.vk.terms",this.vm.termsText);
        AppUtils.setLocalizedText(resolver,"android.vk.link",this.vm.linkText);
        return q.a;
    }
}
