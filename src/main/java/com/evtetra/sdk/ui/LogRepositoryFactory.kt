/*
 * Function object that builds a LogRepositoryImpl on the ServiceLocator's API service; its
 * function type lets it serve directly as a lazy() initializer.
 */
package com.evtetra.sdk.ui

import app.context.ServiceLocator
import app.sdk.impl.core.repository.log.LogRepository
import app.sdk.impl.core.repository.log.LogRepositoryImpl

internal object LogRepositoryFactory : () -> LogRepository {

    override fun invoke(): LogRepository {
        return LogRepositoryImpl(ServiceLocator.apiService)
    }
}
