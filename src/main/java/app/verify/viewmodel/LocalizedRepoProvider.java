package app.verify.viewmodel;

import app.data.LocalizationItems;
import app.context.ServiceLocator;
import app.phone.verify.core.repository.localization.MessageResolverImpl;

import o.x.b.a;
import o.x.c.j;

/**
 * Builds the message resolver from the shared localization items, which are read only on first
 * use.
 */
public final class LocalizedRepoProvider extends j implements a{
    public static final LocalizedRepoProvider INSTANCE = new LocalizedRepoProvider();

    public LocalizedRepoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MessageResolverImpl messageResolverImpl = new MessageResolverImpl((LocalizationItems)ServiceLocator.infoLazy.getValue());
        return messageResolverImpl;
    }
}
