/*
 * Lazy factory for NoProviderVm's resolver. When the delegate is first read, it creates a
 * MessageResolverImpl over the localization items held by ServiceLocator, and the delegate reuses
 * it afterwards.
 */
package app.verify.viewmodel;

import app.data.LocalizationItems;
import app.context.ServiceLocator;
import app.phone.verify.core.repository.localization.MessageResolverImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoProviderRepoProvider extends Lambda implements Function0{
    public static final NoProviderRepoProvider INSTANCE = new NoProviderRepoProvider();

    public NoProviderRepoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MessageResolverImpl messageResolverImpl = new MessageResolverImpl((LocalizationItems)ServiceLocator.infoLazy.getValue());
        return messageResolverImpl;
    }
}
