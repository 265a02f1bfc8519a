/*
 * The property is read again on every call, so a change takes effect on the next address passed
 * in. Addresses that cannot be parsed, or that have no host, always come back unchanged.
 */
package app.network

import java.net.URI

/**
 * The one place that decides which server the app talks to. Code keeps its original addresses and
 * passes them through url(): when the system property "followly.server" is set (for example
 * "http://127.0.0.1:8089"), the address is moved under that server as <server>/<host><path>;
 * otherwise it is returned unchanged.
 */
object ServerSetting {

    const val PROPERTY = "followly.server"

    @JvmStatic
    fun url(original: String): String {
        val server = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')
        if (server.isNullOrEmpty()) return original
        val uri = try {
            URI(original)
        } catch (e: Exception) {
            return original
        }
        val host = uri.host ?: return original
        // An address already under the server passes through, so calling url twice gives the same
        // result as calling it once.
        if (original.startsWith("$server/")) return original
        val rest = original.substring(original.indexOf(host) + host.length)
            .let { if (uri.port != -1) it.removePrefix(":${uri.port}") else it }
        return "$server/$host$rest"
    }
}
