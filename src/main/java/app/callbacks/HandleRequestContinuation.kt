/*
 * Runs a suspending request and wraps its value, or any thrown Exception, in a Resource.
 */
package app.callbacks

import app.resource.Resource

suspend fun <T> handleRequest(request: suspend () -> T): Resource<T> {
    return try {
        Resource.success(request())
    } catch (e: Exception) {
        Resource.error(e)
    }
}
