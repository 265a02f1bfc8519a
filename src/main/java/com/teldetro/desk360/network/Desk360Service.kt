/*
 * Retrofit turns the interface into HTTP calls, and Desk360Client builds that implementation, with
 * Gson converting the JSON bodies to and from the model classes. Every call is a suspend function,
 * so it must run inside a coroutine.
 */
package com.teldetro.desk360.network

import app.network.ServerSetting
import com.teldetro.desk360.model.Desk360Message
import com.teldetro.desk360.model.Desk360NewMessageRequest
import com.teldetro.desk360.model.Desk360NewTicketRequest
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.model.Desk360Type
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The helpdesk API: the user's tickets, one ticket's conversation, new tickets and messages, and
 * the subject types of the new ticket form.
 */
interface Desk360Service {

    @GET("tickets")
    suspend fun getTickets(): List<Desk360TicketResponse>

    @GET("tickets/{id}")
    suspend fun getTicket(@Path("id") id: Int): Desk360TicketResponse

    @POST("tickets")
    suspend fun createTicket(@Body request: Desk360NewTicketRequest): Desk360TicketResponse

    @POST("tickets/{id}/messages")
    suspend fun sendMessage(@Path("id") id: Int, @Body request: Desk360NewMessageRequest): Desk360Message

    @GET("ticket/types")
    suspend fun getTypes(): List<Desk360Type>
}

object Desk360Client {

    /**
     * BASE_URL ends in '/', which Retrofit requires of a base URL so that relative paths such as
     * tickets are appended to it.
     */
    private const val BASE_URL = "https://helpdesk.teldetro.com/api/v1/"

    /**
     * lazy builds the service on first access and reuses it afterwards. The base URL goes through
     * ServerSetting.url first, so the host actually used is whatever that call returns.
     */
    val service: Desk360Service by lazy {
        Retrofit.Builder()
            .baseUrl(ServerSetting.url(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Desk360Service::class.java)
    }
}
