/*
 * Singleton function object that builds an InitRepositoryImpl from the ServiceLocator's API and
 * telephony services and two lazily created memory sources; as a () -> InitRepository it can be
 * handed straight to lazy().
 */
package com.evtetra.sdk.ui

import app.context.ServiceLocator
import app.evtetra.repository.init.InitRepository
import app.evtetra.repository.init.InitRepositoryImpl

internal object InitRepositoryFactory : () -> InitRepository {

    override fun invoke(): InitRepository {
        return InitRepositoryImpl(
            api = ServiceLocator.apiService,
            deviceDataSource = ServiceLocator.telephonyService,
            localizationMemoryDataSource = ServiceLocator.infoLazy.value,
            providersMemoryDataSource = ServiceLocator.coreLazy.value
        )
    }
}
