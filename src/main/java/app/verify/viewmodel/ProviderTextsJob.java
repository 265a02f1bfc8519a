/*
 * Coroutine body that fills ProviderVm's six text fields: title, OTP text, body, button, terms and
 * link, each from one localization key. create and invoke each make a new job tied to the given
 * continuation, and invokeSuspend runs once with no suspension point. The resolver comes from the
 * view model's lazy delegate and is built on the first read.
 */
package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.ProviderVm$showTexts$1", f="ProviderVm.kt", l={}, m="invokeSuspend")
public final class ProviderTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target view model; the copies made by create and invoke share it.
    public final ProviderVm vm;

    public ProviderTextsJob(ProviderVm providerVm, Continuation completion) {
        super(2, completion);
        this.vm = providerVm;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        ProviderTextsJob providerTextsJob = new ProviderTextsJob(this.vm, completion);
        return (Continuation<Unit>) (Continuation) providerTextsJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        ProviderTextsJob providerTextsJob = new ProviderTextsJob(this.vm, completion);
        return providerTextsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result passes through AppUtils.throwOnFailure before the resolver is read.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.title",this.vm.titleText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.otp.text",this.vm.otpText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.text",this.vm.bodyText);
        AppUtils.setLocalizedText(resolver,"android.validation.3rdparty.otp.buttonText",this.vm.buttonText);
        // The last two keys use a different prefix from the rest; keep each key paired with its
        // field when editing.
        AppUtils.setLocalizedText(resolver,"android.vk.terms",this.vm.termsText);
        AppUtils.setLocalizedText(resolver,"android.vk.link",this.vm.linkText);
        return Unit.INSTANCE;
    }
}
