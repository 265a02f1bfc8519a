package app.repository.ares

import io.reactivex.Completable
import com.telnonia.followly.data.remote.model.request.ares.AresInitRequest
import com.telnonia.followly.data.remote.model.request.ares.AresRegisterRequest

/**
 * Register and init calls. Each returns a Completable from the network layer.
 */
interface AresRepository {
    fun register(request: AresRegisterRequest): Completable
    fun init(request: AresInitRequest): Completable
}
