/*
 * Coroutine body that fills OtpPhoneViewModel's texts. Six plain strings go through
 * AppUtils.setLocalizedText, and two SpannableStrings are built by inserting one resolved text
 * into another. create and invoke each build a new job bound to the given continuation, and
 * invokeSuspend runs from start to finish without suspending. The view model's messageResolver
 * lazy is read once and reused for every key.
 */
package app.verify.viewmodel;

import android.text.SpannableString;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.OtpPhoneVm$showTexts$1", f="OtpPhoneVm.kt", l={}, m="invokeSuspend")
public final class OtpPhoneTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpPhoneViewModel vm;

    public OtpPhoneTextsJob(OtpPhoneViewModel otpPhoneViewModel, Continuation completion) {
        super(2, completion);
        this.vm = otpPhoneViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        OtpPhoneTextsJob otpPhoneTextsJob = new OtpPhoneTextsJob(this.vm, completion);
        return (Continuation<Unit>) (Continuation) otpPhoneTextsJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation)continuation;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        OtpPhoneTextsJob otpPhoneTextsJob = new OtpPhoneTextsJob(this.vm, completion);
        return otpPhoneTextsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through AppUtils.throwOnFailure before any key is resolved.
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.messageResolver.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.yourPhoneNumber",this.vm.title);
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.countryCode",this.vm.subtitle);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.sendSms",this.vm.code);
        // The title and phoneNumber fields are both fed from this same key, so they receive the
        // same text.
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.yourPhoneNumber",this.vm.phoneNumber);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.redirectDescription",this.vm.prefix);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.chargeDescription",this.vm.errorText);
        // Resolves the SMS description and marks "%@" as the spot for the resolved send-SMS text;
        // the remaining arguments go to formatSpannable$default as written.
        SpannableString spannableString = AppUtils.formatSpannable$default(resolver.resolve("android.validation.otpCode.smsDescription"),"%@",resolver.resolve("android.validation.inbound.sendSms"),null,false,12);
        // postValue hands the value to the main thread, so this works from a background
        // dispatcher; if several values are posted before delivery, only the latest reaches
        // observers.
        this.vm.hint.postValue(spannableString);
        // Same pattern for the message, differing only in its two keys and in the true and 4
        // arguments.
        spannableString = AppUtils.formatSpannable$default(resolver.resolve("android.validation.inbound.smsDescription"),"%@",resolver.resolve("android.validation.inbound.smsDescriptionSendText"),null,true,4);
        this.vm.message.postValue(spannableString);
        return Unit.INSTANCE;
    }
}
