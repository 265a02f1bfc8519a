/*
 * Implements AresRepository by handing each request straight to the injected AresApi and returning
 * its Completable unchanged; no mapping, retry or threading is added here.
 */
package app.repository.ares

import io.reactivex.Completable
import app.ares.api.AresApi
import com.telnonia.followly.data.remote.model.request.ares.AresInitRequest
import com.telnonia.followly.data.remote.model.request.ares.AresRegisterRequest
import javax.inject.Inject

class AresRepositoryImpl @Inject constructor(private val aresApiService: AresApi) : AresRepository {

    override fun register(request: AresRegisterRequest): Completable {
        return aresApiService.register(request)
    }

    override fun init(request: AresInitRequest): Completable {
        return aresApiService.init(request)
    }
}
