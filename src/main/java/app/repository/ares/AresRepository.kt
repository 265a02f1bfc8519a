package app.repository.ares

import com.telnonia.followly.data.remote.model.request.ares.AresInitRequest
import com.telnonia.followly.data.remote.model.request.ares.AresRegisterRequest

/**
 * Register and init calls. Each returns a d0.a.b from the network layer.
 */
interface AresRepository {
    fun register(request: AresRegisterRequest): d0.a.b
    fun init(request: AresInitRequest): d0.a.b
}
