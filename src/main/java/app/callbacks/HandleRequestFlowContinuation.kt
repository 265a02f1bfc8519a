package app.callbacks

import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Always emits loading first, then exactly one success or error.
 */
fun <T> handleRequestFlow(func: suspend () -> T): Flow<Resource<T>> = flow {
    emit(Resource.loading())
    try {
        val response = func()
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(Resource.error(e))
    }
}
