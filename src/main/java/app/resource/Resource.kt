/*
 * Wraps a result with a Status, optional data and an optional error. Each factory method fixes the
 * status, only error carries a throwable, and both error and loading may still hold data.
 */
package app.resource

data class Resource<T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(throwable: Throwable?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, throwable)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
