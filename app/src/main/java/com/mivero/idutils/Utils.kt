package com.mivero.idutils

import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Duration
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

/** An attestation's duration in whole days (a month counted 30 days, a year 365). */
fun Duration.toDays(): Int = when (unit) {
    Duration.Unit.YEAR -> value * 365
    Duration.Unit.MONTH -> value * 30
    Duration.Unit.WEEK -> value * 7
    Duration.Unit.DAY -> value
    Duration.Unit.HOUR -> value / 24
    Duration.Unit.SECOND -> value / 86_400
}
