// Stand-in for the app's servers (the ascpv2 API behind Environment.urls.api), which can't be had:
// a small HTTP server on this machine that keeps its state in memory and answers only the endpoints
// the app calls. Tests and the start run it and point the setting "environment.server" at it.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class Server : AutoCloseable {

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private val random = SecureRandom()

    /** The labels the server overrides, by key; the labels endpoint serves them as a JSON object. */
    val labels = ConcurrentHashMap<String, String>()

    /** False once the device's attestation has expired: every API call is then refused until the device checks in again. */
    @Volatile
    var deviceChecked = true

    /** The headers of the last request received, by lower-case name. */
    @Volatile
    var lastHeaders: Map<String, String> = emptyMap()
        private set

    val url: String get() = "http://localhost:${http.address.port}"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
    }

    private fun handle(exchange: HttpExchange) {
        lastHeaders = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        // Each exchange gets its own W3C trace context, as the real servers give.
        exchange.responseHeaders.add("traceparent", "00-${hex(16)}-${hex(8)}-01")
        if (!deviceChecked) {
            exchange.responseHeaders.add("x-issuing-by", "devicecheck")
            return send(exchange, 401, """{"error":"device check required"}""")
        }
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /ascpv2/labels-web/labels/labels.json" ->
                send(exchange, 200, JsonObject(labels.mapValues { JsonPrimitive(it.value) }).toString())
            else -> send(exchange, 404, """{"error":"not found"}""")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    override fun close() = http.stop(0)
}
