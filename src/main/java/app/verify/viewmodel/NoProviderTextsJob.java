/*
 * Coroutine body that fills NoProviderVm's title, body and close texts from localization keys.
 * create and invoke each build a fresh job bound to the given continuation, and invokeSuspend does
 * all the work in one step with no suspension point. It first passes the incoming result to
 * AppUtils.throwOnFailure, then reads the view model's lazy resolver, which builds the resolver on
 * its first read.
 */
package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.NoProviderVm$showTexts$1", f="NoProviderVm.kt", l={}, m="invokeSuspend")
public final class NoProviderTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose live data receives the texts; every copy made by create or invoke shares
    // it.
    public final NoProviderVm vm;

    public NoProviderTextsJob(NoProviderVm noProviderVm, Continuation completion) {
        super(2, completion);
        this.vm = noProviderVm;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        NoProviderTextsJob noProviderTextsJob = new NoProviderTextsJob(this.vm, completion);
        return (Continuation<Unit>) (Continuation) noProviderTextsJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        NoProviderTextsJob noProviderTextsJob = new NoProviderTextsJob(this.vm, completion);
        return noProviderTextsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked before the resolver is read or any text is written.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        // Three independent key-to-field writes. Adding a text means adding a live data field on
        // NoProviderVm and a matching line here.
        AppUtils.setLocalizedText(resolver,"android.validation.otpPhone.title",this.vm.titleText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.noAppsFound",this.vm.bodyText);
        AppUtils.setLocalizedText(resolver,"android.general.button.close",this.vm.closeText);
        return Unit.INSTANCE;
    }
}
