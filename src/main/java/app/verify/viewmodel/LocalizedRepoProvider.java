/*
 * Lazy factory for LocalizedVm. On first use it wraps the ServiceLocator's shared localization
 * items in a new MessageResolverImpl, and the Lazy then returns that same resolver on later reads.
 */
package app.verify.viewmodel;

import app.data.LocalizationItems;
import app.context.ServiceLocator;
import app.phone.verify.core.repository.localization.MessageResolverImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalizedRepoProvider extends Lambda implements Function0{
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
