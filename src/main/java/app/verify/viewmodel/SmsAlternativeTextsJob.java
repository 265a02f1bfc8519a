/*
 * Coroutine body that fills SmsAlternativeVm's dialog texts for one provider list item. create
 * checks the continuation and makes a job with the same view model and item; invoke goes through
 * create and then runs invokeSuspend at once. invokeSuspend picks the title, description and
 * button keys by the item's appName, then sets three SMS texts that do not depend on the app. It
 * never suspends, so a single call does all the work.
 */
package app.verify.viewmodel;

import app.provider.item.ProviderListItem;
import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.evtetra.sdk.viewmodel.SmsAlternativeVm$showTexts$1", f="SmsAlternativeVm.kt", l={}, m="invokeSuspend")
public final class SmsAlternativeTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsAlternativeVm vm;
    // Item whose appName selects the key set; it is captured at launch and copied into every job
    // that create makes.
    public final ProviderListItem $channel;

    public SmsAlternativeTextsJob(SmsAlternativeVm smsAlternativeVm, ProviderListItem providerListItem, Continuation completion) {
        super(2, completion);
        this.vm = smsAlternativeVm;
        this.$channel = providerListItem;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // A null continuation is rejected before any job is made.
        if (completion != null) {
            SmsAlternativeTextsJob smsAlternativeTextsJob = new SmsAlternativeTextsJob(this.vm, this.$channel, completion);
            return (Continuation<Unit>) (Continuation) smsAlternativeTextsJob;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke goes through create, so the continuation null check is the one in create.
        return ((SmsAlternativeTextsJob) (Object) this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SmsAlternativeVm smsAlternativeVm = this.vm;
        ProviderListItem providerListItem = this.$channel;
        AppUtils.throwOnFailure(result);
        MessageResolver resolver = (MessageResolver)smsAlternativeVm.repo$delegate.getValue();
        // A null appName throws NullPointerException at the first equals call below.
        String appName = providerListItem.appName;
        // Texts depend on the chosen messenger; unknown apps get none.
        if (appName.equals("whatsapp")) {
            // Matching is exact and case-sensitive, so a name with different casing gets no app
            // texts.
            AppUtils.setLocalizedText(resolver,"android.otpDialog.btnTitleForWhatsapp",smsAlternativeVm.whatsappButtonTitle);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.descForWhatsapp",smsAlternativeVm.whatsappDesc);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.titleForWhatsapp",smsAlternativeVm.whatsappTitle);
        } else if (appName.equals("viber")) {
            // Each app branch writes the same three fields and only the keys differ, so observers
            // need not know which app was picked.
            AppUtils.setLocalizedText(resolver,"android.otpDialog.btnTitleForViber",smsAlternativeVm.whatsappButtonTitle);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.descForViber",smsAlternativeVm.whatsappDesc);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.titleForViber",smsAlternativeVm.whatsappTitle);
        } else if (appName.equals("telegram")) {
            AppUtils.setLocalizedText(resolver,"android.otpDialog.btnTitleForTelegram",smsAlternativeVm.whatsappButtonTitle);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.descForTelegram",smsAlternativeVm.whatsappDesc);
            AppUtils.setLocalizedText(resolver,"android.otpDialog.titleForTelegram",smsAlternativeVm.whatsappTitle);
        }
        // Reading the lazy again returns the resolver already built above.
        resolver = (MessageResolver)smsAlternativeVm.repo$delegate.getValue();
        // These three texts are set for every item, including one whose app matched no branch.
        AppUtils.setLocalizedText(resolver,"android.otpDialog.continueWithSms",smsAlternativeVm.continueText);
        AppUtils.setLocalizedText(resolver,"android.otpDialog.durationForSms",smsAlternativeVm.durationText);
        AppUtils.setLocalizedText(resolver,"android.otpDialog.btnDesc",smsAlternativeVm.buttonDesc);
        return Unit.INSTANCE;
    }
}
