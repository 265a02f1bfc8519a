package app.verify.viewmodel;

import app.context.ServiceLocator;
import app.phone.verify.core.repository.country.CountryRepositoryImpl;

import o.x.b.a;
import o.x.c.j;

/**
 * Builds the country repository from the shared API and telephony services when the lazy value is
 * first read.
 */
public final class ItemsRepoProvider extends j implements a {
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
