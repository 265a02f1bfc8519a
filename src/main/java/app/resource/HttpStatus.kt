/*
 * Each constant carries its numeric HTTP code in value, to compare with response codes.
 */
package app.resource

/**
 * HTTP status codes the app reacts to.
 */
enum class HttpStatus(val value: Int) {
    Forbidden(403)
}
