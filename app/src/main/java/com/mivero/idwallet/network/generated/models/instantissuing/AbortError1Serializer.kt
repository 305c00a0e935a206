/*
 * Converts each AbortError constant to and from a plain string using the constant's value
 * property, so the string sent or received need not match the constant's name.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [AbortError] as its string value; unrecognized values decode to
 * [AbortError.unknownDefaultOpenApi].
 */
@OptIn(ExperimentalSerializationApi::class)
object AbortError1Serializer: KSerializer<AbortError> {
    /**
     * Reusing the String descriptor makes formats treat this enum as a string primitive.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): AbortError {
        val string = decoder.decodeSerializableValue(String.serializer())

        // Matching is exact and case-sensitive. If two constants share a value, the one declared
        // first is returned.
        return AbortError.values().firstOrNull { it.value == string }
            ?: AbortError.unknownDefaultOpenApi
    }

    override fun serialize(encoder: Encoder, value: AbortError) {
        val stringValue = value.value
        // If the input was decoded to unknownDefaultOpenApi, this writes that constant's own
        // value, not the original string.
        encoder.encodeSerializableValue(String.serializer(), stringValue.toString())
    }
}
