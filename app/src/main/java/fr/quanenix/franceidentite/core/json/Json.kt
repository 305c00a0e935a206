package fr.quanenix.franceidentite.core.json

import kotlinx.serialization.json.Json

/**
 * Lenient shared Json configuration, built on first access and cached by the lazy delegate.
 */
val defaultDelegate: Lazy<Any?> = lazy(JsonLambda0(0))

// Pretty-printing variant of the default configuration.
private val defaultOptionsLazy: Lazy<Any?> = lazy(JsonLambda0(2))

/**
 * The cast holds because factory 0 always returns a Json instance.
 */
val Json.Default.default: Json
    get() = defaultDelegate.value as Json
