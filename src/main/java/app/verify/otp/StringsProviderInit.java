/*
 * Supplies the factory behind OtpCodeVm's strings lazy as a shared singleton. Each invoke wraps
 * the service locator's localization items, read through its info lazy, in a new
 * MessageResolverImpl that ShowTextsTask then queries by key.
 */
package app.verify.otp;

import app.data.LocalizationItems;
import app.context.ServiceLocator;
import app.phone.verify.core.repository.localization.MessageResolverImpl;

public final class StringsProviderInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final StringsProviderInit INSTANCE = new StringsProviderInit();

    public StringsProviderInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        LocalizationItems info = (LocalizationItems) ServiceLocator.infoLazy.getValue();
        return new MessageResolverImpl(info);
    }
}
