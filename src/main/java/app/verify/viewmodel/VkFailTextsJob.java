/*
 * Coroutine body that fills VkFailVm's result and restart texts from two localization keys. create
 * and invoke each build a new job bound to the given continuation, and invokeSuspend does
 * everything in one pass without suspending. The resolver is read from the view model's lazy,
 * which builds it on first use.
 */
package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.VkFailVm$showTexts$1", f="VkFailVm.kt", l={}, m="invokeSuspend")
public final class VkFailTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target view model, shared by every copy that create and invoke make.
    public final VkFailVm vm;

    public VkFailTextsJob(VkFailVm vkFailVm, Continuation completion) {
        super(2, completion);
        this.vm = vkFailVm;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        VkFailTextsJob vkFailTextsJob = new VkFailTextsJob(this.vm, completion);
        return (Continuation<Unit>) (Continuation) vkFailTextsJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        VkFailTextsJob vkFailTextsJob = new VkFailTextsJob(this.vm, completion);
        return vkFailTextsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes through AppUtils.throwOnFailure before any text is set.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        // Both writes target live data on the view model; the job keeps no state between runs.
        AppUtils.setLocalizedText(resolver,"android.validation.result.fail",this.vm.resultText);
        AppUtils.setLocalizedText(resolver,"android.validation.result.startAgain",this.vm.restartText);
        return Unit.INSTANCE;
    }
}
