package fr.quanenix.franceidentite.core.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Lenient shared Json configuration, built on first access and cached by the lazy delegate.
 */
val defaultDelegate: Lazy<Any?> = lazy {
    // Tolerant reading: unknown keys are skipped, unquoted values are accepted, and
    // invalid or null values for non-nullable fields fall back to their defaults. Writing
    // always includes default values but leaves out null ones.
    Json(Json.Default) {
        explicitNulls = false
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
    }
}

// Pretty-printing variant of the default configuration.
internal val defaultOptionsLazy: Lazy<Any?> = lazy {
    // Builds on the shared default configuration, so every lenient setting
    // carries over and only pretty printing is added.
    Json(Json.Default.default) {
        prettyPrint = true
    }
}

/**
 * The cast holds because factory 0 always returns a Json instance.
 */
val Json.Default.default: Json
    get() = defaultDelegate.value as Json

/**
 * Reads json as a value of type with the default configuration.
 */
@Suppress("UNCHECKED_CAST")
fun <T> parseJson(type: Class<T>, json: String): T = Json.default.decodeFromString(serializer(type), json) as T

inline fun <reified T> Json.Default.parseJson(json: String): T = default.decodeFromString(json)

inline fun <reified T> String.parseJson(): T = Json.default.decodeFromString(this)

/** Reads this JSON as a value of type T, or null where it is not one. */
inline fun <reified T> String.decodeFromJson(): T? = runCatching { parseJson<T>() }.getOrNull()

/**
 * Writes this value as JSON with the default configuration.
 */
fun Any.toJson(): String = Json.default.encodeToString(serializer(javaClass), this)
