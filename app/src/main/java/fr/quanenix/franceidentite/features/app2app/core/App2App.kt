package fr.quanenix.franceidentite.features.app2app.core

import kotlinx.serialization.Serializable

interface App2App {

    @Serializable
    data class Input(
        val vpAuthRefUrl: String,
        val callbackUrl: String
    )

    /**
     * Both fields default to null, so either may be absent when decoded.
     */
    @Serializable
    data class Output(
        val url: String? = null,
        val code: Code? = null
    ) {

        @Serializable
        enum class Code
    }
}
