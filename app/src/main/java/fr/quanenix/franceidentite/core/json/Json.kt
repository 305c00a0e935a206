package fr.quanenix.franceidentite.core.json

import kotlinx.serialization.json.Json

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
