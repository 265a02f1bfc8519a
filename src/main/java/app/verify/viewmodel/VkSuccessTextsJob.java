/*
 * Coroutine body that fills VkSuccessVm's success and redirect texts from two localization keys.
 * create and invoke each make a new job tied to the given continuation, and invokeSuspend runs in
 * one step with no suspension point. The resolver is taken from the view model's lazy delegate,
 * which builds it on its first read.
 */
package app.verify.viewmodel;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.VkSuccessVm$showTexts$1", f="VkSuccessVm.kt", l={}, m="invokeSuspend")
public final class VkSuccessTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose live data receives the texts; every copy made by create or invoke shares
    // it.
    public final VkSuccessVm vm;

    public VkSuccessTextsJob(VkSuccessVm vkSuccessVm, Continuation completion) {
        super(2, completion);
        this.vm = vkSuccessVm;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        VkSuccessTextsJob vkSuccessTextsJob = new VkSuccessTextsJob(this.vm, completion);
        return (Continuation<Unit>) (Continuation) vkSuccessTextsJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        VkSuccessTextsJob vkSuccessTextsJob = new VkSuccessTextsJob(this.vm, completion);
        return vkSuccessTextsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes through AppUtils.throwOnFailure before the resolver is read.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.repo$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.result.success",this.vm.successText);
        // The redirect key comes from the phone validation group, not the result group used above.
        AppUtils.setLocalizedText(resolver,"android.validation.otpPhone.redirectingToApp",this.vm.redirectText);
        return Unit.INSTANCE;
    }
}
