package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import o.q;
import o.v.d;
import o.v.k.a.e_2;
import o.v.k.a.h;
import o.x.b.p;

/**
 * Coroutine body that fills the no-provider screen's three labels from localized strings; it runs
 * without suspending.
 */
@e_2(c="com.evtetra.sdk.viewmodel.NoProviderVm$showTexts$1", f="NoProviderVm.kt", l={}, m="invokeSuspend")
public final class NoProviderTextsJob extends h implements p {
    public final NoProviderVm vm;

    public NoProviderTextsJob(NoProviderVm noProviderVm, d completion) {
        super(2, completion);
        this.vm = noProviderVm;
    }

    @Override
    public final d<q> create(Object scope, d<?> completion) {
        NoProviderTextsJob noProviderTextsJob = new NoProviderTextsJob(this.vm, completion);
        return (d<q>) (d) noProviderTextsJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        d completion = (d)continuation;
        if (completion == null) {
            o.x.c.i.h("completion");
            throw null;
        }
        NoProviderTextsJob noProviderTextsJob = new NoProviderTextsJob(this.vm, completion);
        return noProviderTextsJob.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so no label is set.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.otpPhone.title",this.vm.titleText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.noAppsFound",this.vm.bodyText);
        AppUtils.setLocalizedText(resolver,"android.general.button.close",this.vm.closeText);
        return q.a;
    }
}
