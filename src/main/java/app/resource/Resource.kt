package app.resource

data class Resource<T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?
) {
    companion object
}
