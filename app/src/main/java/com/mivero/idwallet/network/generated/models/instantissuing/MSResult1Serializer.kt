/*
 * Converts MSResult constants to and from plain strings by their value property, so the string
 * form need not match the constant names.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [MSResult] as its string value; unrecognized values decode to
 * [MSResult.unknownDefaultOpenApi].
 */
@OptIn(ExperimentalSerializationApi::class)
object MSResult1Serializer: KSerializer<MSResult> {
    /**
     * Borrowing the String descriptor tells formats to encode this enum as a string primitive.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): MSResult {
        val string = decoder.decodeSerializableValue(String.serializer())

        // The lookup scans constants in declaration order, so when values are duplicated the
        // earliest constant wins.
        return MSResult.values().firstOrNull { it.value == string }
            ?: MSResult.unknownDefaultOpenApi
    }

    override fun serialize(encoder: Encoder, value: MSResult) {
        val stringValue = value.value
        // Any input decoded to unknownDefaultOpenApi is written back as that constant's value, not
        // as the string that was read.
        encoder.encodeSerializableValue(String.serializer(), stringValue.toString())
    }
}
