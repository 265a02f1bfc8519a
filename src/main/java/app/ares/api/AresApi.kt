/*
 * Declares two Retrofit POST calls, register and init, each sending its request object as the body
 * and reporting only completion or failure through an RxJava Completable.
 */
package app.ares.api

import com.telnonia.followly.data.remote.model.request.ares.AresInitRequest
import com.telnonia.followly.data.remote.model.request.ares.AresRegisterRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface AresApi {
    @POST("register")
    fun register(@Body request: AresRegisterRequest): Completable

    @POST("init")
    fun init(@Body request: AresInitRequest): Completable
}
