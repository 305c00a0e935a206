/*
 * Encodes IssuanceStatus as its string value. Decoding matches the string against each constant
 * and falls back to unknownDefaultOpenApi; GetDocIssuanceV2Response applies this serializer to its
 * map values.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object IssuanceStatus1Serializer : KSerializer<IssuanceStatus> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor
  
    override fun deserialize(decoder: Decoder): IssuanceStatus {
      val decodedString = decoder.decodeSerializableValue(String.serializer())
      // For example, a status string missing from this enum decodes to unknownDefaultOpenApi
      // instead of throwing.
      return IssuanceStatus.values().firstOrNull { it.value == decodedString } ?: IssuanceStatus.unknownDefaultOpenApi
    }
  
    override fun serialize(encoder: Encoder, value: IssuanceStatus) {
      encoder.encodeSerializableValue(String.serializer(), value.value)
    }
}
