/*
 * Converts ErrorCodes to and from its plain string value, and decodes any unmatched string as
 * unknownDefaultOpenApi instead of failing.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ErrorCodes1Serializer : KSerializer<ErrorCodes> {
    /**
     * Reuses String's descriptor, so the enum appears as a primitive string.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor
  
    override fun deserialize(decoder: Decoder): ErrorCodes {
      val decodedString = decoder.decodeSerializableValue(String.serializer())
      // Scans every constant; an unrecognized code becomes unknownDefaultOpenApi, which later
      // re-encodes as that constant's value rather than the received string.
      return ErrorCodes.values().firstOrNull { it.value == decodedString } ?: ErrorCodes.unknownDefaultOpenApi
    }
  
    override fun serialize(encoder: Encoder, value: ErrorCodes) {
      encoder.encodeSerializableValue(String.serializer(), value.value)
    }
}
