/*
 * Gson models for the helpdesk API. The response classes have nullable fields with defaults, so a
 * missing JSON key leaves a null or the default value. The request classes are the bodies of the
 * two POST calls.
 */
package com.teldetro.desk360.model

import com.google.gson.annotations.SerializedName

/**
 * A helpdesk ticket as the helpdesk API returns it. The list endpoint leaves messages out; the
 * detail endpoint carries the conversation.
 */
data class Desk360TicketResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("messages") val messages: ArrayList<Desk360Message>? = null
) {
    /**
     * This is an exact, case-sensitive match: "closed" counts as closed, but "Closed" or a null
     * status does not.
     */
    val isClosed get() = status == STATUS_CLOSED

    companion object {
        const val STATUS_CLOSED = "closed"
    }
}

/**
 * One message of a ticket's conversation; answers come from the support team, the others were
 * sent by the user.
 */
data class Desk360Message(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("is_answer") val isAnswer: Boolean = false
)

/**
 * A subject type offered by the new ticket form.
 */
data class Desk360Type(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)

/**
 * Body of POST tickets. typeId may be null, and Gson by default leaves null fields out of the
 * JSON, so type_id is then absent.
 */
data class Desk360NewTicketRequest(
    @SerializedName("email") val email: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("type_id") val typeId: Int?,
    @SerializedName("message") val message: String
)

/**
 * Body of POST tickets/{id}/messages; only the text goes in the body, and the ticket id goes in
 * the path.
 */
data class Desk360NewMessageRequest(
    @SerializedName("message") val message: String
)
