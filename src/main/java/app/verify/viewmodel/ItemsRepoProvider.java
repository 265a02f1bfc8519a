/*
 * Factory behind ItemsVm's lazy delegate. On first read it builds a country repository from the
 * ServiceLocator's API and telephony services; the singleton holds no state, so one instance
 * serves every ItemsVm.
 */
package app.verify.viewmodel;

import app.context.ServiceLocator;
import app.verify.repository.country.CountryRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsRepoProvider extends Lambda implements Function0 {
    public static final ItemsRepoProvider INSTANCE = new ItemsRepoProvider();

    public ItemsRepoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        CountryRepositoryImpl countryRepositoryImpl = new CountryRepositoryImpl(serviceLocator.getApiService(), serviceLocator.getTelephonyService());
        return countryRepositoryImpl;
    }
}
