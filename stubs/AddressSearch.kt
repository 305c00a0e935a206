// Stand-in for the outside address-search service (SearchApi), which can't be had: a small HTTP
// server on this machine that holds the addresses it knows in memory and answers GET
// /address/search?q= with those that hold every word of the query. Tests add
// the addresses and point the setting "address.search" at [url]; the server stand-in (Server.kt)
// answers the same search at its own /address/search, where the app looks without that setting.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class AddressSearch : AutoCloseable {

    data class Entry(val number: String, val street: String, val postCode: String, val city: String, val cityCode: String) {
        val raw get() = "$number $street $postCode $city"
    }

    val addresses = CopyOnWriteArrayList<Entry>()

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://localhost:${http.address.port}/address/search"

    init {
        http.createContext("/address/search") { exchange -> answer(exchange, addresses) }
        http.start()
    }

    companion object {
        /** Answers [exchange]'s search (its query q) with those of [addresses] that hold every word of it; Server answers it too. */
        fun answer(exchange: HttpExchange, addresses: List<Entry>) = exchange.use {
            val query = exchange.requestURI.rawQuery.orEmpty().split('&')
                .firstOrNull { it.startsWith("q=") }?.let { URLDecoder.decode(it.removePrefix("q="), "UTF-8") }.orEmpty()
            val words = query.lowercase().split(' ', ',').filter { it.isNotBlank() }
            val found = addresses.filter { entry -> words.all { it in entry.raw.lowercase().split(' ') } }
            val body = JsonObject(mapOf("addresses" to JsonArray(found.map { entry ->
                JsonObject(mapOf("address" to JsonObject(mapOf(
                    "number" to JsonPrimitive(entry.number),
                    "street" to JsonPrimitive(entry.street),
                    "postCode" to JsonPrimitive(entry.postCode),
                    "city" to JsonPrimitive(entry.city),
                    "cityCode" to JsonPrimitive(entry.cityCode),
                    "raw" to JsonPrimitive(entry.raw),
                ))))
            }))).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (words.isEmpty()) 400 else 200, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    override fun close() = http.stop(0)
}
