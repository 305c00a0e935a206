/*
 * Serializable request body with one reason, which travels as a plain string through the nested
 * custom serializer, not by the enum constant names.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class DeleteRequest(
    @Serializable(with = DeleteRequest1Serializer::class)
    public var reason: Reason
) {
    public companion object {}

    /** Why the issuance is deleted. */
    @Serializable(with = DeleteRequest1Serializer::class)
    enum class Reason(val value: String) {
        dONE("DONE"),
        unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
    }

    public object DeleteRequest1Serializer : KSerializer<DeleteRequest.Reason> {
        /**
         * Uses the String descriptor, so the reason is described as a primitive string.
         */
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun deserialize(decoder: Decoder): DeleteRequest.Reason {
            val _value = decoder.decodeSerializableValue(String.serializer())
            // Matches the decoded string against each entry's value, not its Kotlin name, so
            // "DONE" gives dONE; a string with no match gives unknownDefaultOpenApi instead of a
            // decoding error.
            return DeleteRequest.Reason.values().firstOrNull { it.value == _value } ?: DeleteRequest.Reason.unknownDefaultOpenApi
        }

        override fun serialize(encoder: Encoder, value: DeleteRequest.Reason) {
            // Writes the value field, so dONE goes out as DONE.
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }
}
