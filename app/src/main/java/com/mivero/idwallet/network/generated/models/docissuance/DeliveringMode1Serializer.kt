/*
 * Converts DeliveringMode to and from its value string, described by the String descriptor, the
 * same way DeleteRequest handles its reason.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeliveringMode1Serializer : KSerializer<DeliveringMode> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): DeliveringMode {
        val _value = decoder.decodeSerializableValue(String.serializer())
        // Returns the first entry whose value equals the decoded string; a string with no match
        // gives unknownDefaultOpenApi instead of throwing.
        return DeliveringMode.values().firstOrNull { it.value == _value }
            ?: DeliveringMode.unknownDefaultOpenApi
    }

    override fun serialize(encoder: Encoder, value: DeliveringMode) {
        encoder.encodeSerializableValue(String.serializer(), value.value)
    }
}
