package app.verify.viewmodel;

import android.text.SpannableString;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import o.q;
import o.v.d;
import o.v.k.a.e_2;
import o.v.k.a.h;
import o.x.b.p;

/**
 * Coroutine body that fills every OTP phone screen text, including two styled messages built from
 * templates.
 */
@e_2(c="com.evtetra.sdk.viewmodel.OtpPhoneVm$showTexts$1", f="OtpPhoneVm.kt", l={}, m="invokeSuspend")
public final class OtpPhoneTextsJob extends h implements p {
    public final OtpPhoneViewModel vm;

    public OtpPhoneTextsJob(OtpPhoneViewModel otpPhoneViewModel, d completion) {
        super(2, completion);
        this.vm = otpPhoneViewModel;
    }

    @Override
    public final d<q> create(Object scope, d<?> completion) {
        OtpPhoneTextsJob otpPhoneTextsJob = new OtpPhoneTextsJob(this.vm, completion);
        return (d<q>) (d) otpPhoneTextsJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        d completion = (d)continuation;
        if (completion == null) {
            o.x.c.i.h("completion");
            throw null;
        }
        OtpPhoneTextsJob otpPhoneTextsJob = new OtpPhoneTextsJob(this.vm, completion);
        return otpPhoneTextsJob.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)this.vm.messageResolver$delegate.getValue();
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.yourPhoneNumber",this.vm.title);
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.countryCode",this.vm.subtitle);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.sendSms",this.vm.code);
        // The phone number field reuses the same "your phone number" key as the title.
        AppUtils.setLocalizedText(resolver,"android.validation.otpCode.yourPhoneNumber",this.vm.phoneNumber);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.redirectDescription",this.vm.prefix);
        AppUtils.setLocalizedText(resolver,"android.validation.inbound.chargeDescription",this.vm.errorText);
        // Puts the send-SMS text into the "%@" slot of the SMS description template; flags are
        // false here.
        SpannableString spannableString = AppUtils.formatSpannable$default(resolver.resolve("android.validation.otpCode.smsDescription"),"%@",resolver.resolve("android.validation.inbound.sendSms"),null,false,12);
        this.vm.hint.j(spannableString);
        // Same substitution for the inbound message, but with the flag true, so the two strings
        // are styled differently.
        spannableString = AppUtils.formatSpannable$default(resolver.resolve("android.validation.inbound.smsDescription"),"%@",resolver.resolve("android.validation.inbound.smsDescriptionSendText"),null,true,4);
        this.vm.message.j(spannableString);
        return q.a;
    }
}
