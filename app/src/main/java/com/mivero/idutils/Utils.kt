package com.mivero.idutils

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The W3C trace context of a response, from its "traceparent" header (any case), if it has one. */
fun Map<String, List<String>>?.extractTraceparent(): String? =
    this?.entries?.firstOrNull { it.key.equals("traceparent", ignoreCase = true) }?.value?.firstOrNull()

/** The bytes of a hexadecimal string, two digits a byte. */
fun decodeHex(hex: String): ByteArray =
    ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

/**
 * A decoded document's map (header, information) as a JSON object, keys by their text: maps and
 * lists nest, numbers, booleans and null keep their JSON kind, anything else is its text.
 */
fun Map<*, *>.toJsonObject(): JsonObject =
    JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })

private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Map<*, *> -> toJsonObject()
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}
