/*
 * Suspends until the message is reported; a null message is accepted and may be ignored.
 */
package app.sdk.impl.core.repository.log

/** Reports an SDK error message to the server (POST log). */
interface LogRepository {
    suspend fun log(message: String?)
}
