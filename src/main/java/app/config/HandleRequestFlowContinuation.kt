package app.config

import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Always emits loading first, then exactly one success or error.
 */
fun <T> fetch(func: suspend () -> T): Flow<Resource<T>> = flow {
    emit(Resource.loading())
    try {
        val response = func()
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(Resource.error(e))
    }
}

/**
 * Runs a request and hands back its outcome as a Result: the response, or the exception it failed
 * with.
 */
suspend fun <T> post(request: suspend () -> T): Result<T> = try {
    Result.success(request())
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
