/*
 * Describes how a document issuance is authorised: a required type, plus an optional OAuth URL and
 * code that default to null when absent. Both enums go to and from JSON as their plain string
 * value through the custom serializers below. Decoding reads a string and compares it with each
 * constant's value field, not with its serial name.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class AuthStructure (
    @Serializable(with = AuthStructure1Serializer::class)
    public var type: Type,
    public var oauthUrl: String? = null,
    @Serializable(with = AuthStructure2Serializer::class)
    public var code: Code? = null
) {
    /**
     * The class-level annotation names the same serializer as the property, so Type uses the
     * string-based serializer wherever it is serialized.
     */
    @Serializable(with = AuthStructure1Serializer::class)
    enum class Type(val value: String) {
        @SerialName(value = "OAUTH2") OAUTH2("OAUTH2"),
        @SerialName(value = "SCAN_QR_CODE") SCAN_QR_CODE("SCAN_QR_CODE"),
        @SerialName(value = "__UNKNOWN_DEFAULT_OPEN_API") unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API");
    }

    @Serializable(with = AuthStructure2Serializer::class)
    enum class Code(val value: String) {
        @SerialName(value = "MD_20") MD_20("MD_20"),
        @SerialName(value = "MD_21") MD_21("MD_21"),
        @SerialName(value = "__UNKNOWN_DEFAULT_OPEN_API") unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API");
    }

    // Unrecognised values fall back to unknownDefaultOpenApi instead of failing.
    internal object AuthStructure1Serializer : KSerializer<Type> {
        override val descriptor: SerialDescriptor = String.serializer().descriptor
        override fun deserialize(decoder: Decoder): Type {
          val value =
            decoder.decodeSerializableValue(String.serializer())
          // Scans all constants for an exact, case-sensitive match, so "oauth2" matches nothing
          // and becomes unknownDefaultOpenApi.
          return Type.values().firstOrNull { it.value == value } ?: Type.unknownDefaultOpenApi
        }

        override fun serialize(encoder: Encoder, value: Type) {
          // Writes the value string, so unknownDefaultOpenApi is sent back as its literal
          // placeholder text.
          encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

    internal object AuthStructure2Serializer : KSerializer<Code> {
        override val descriptor: SerialDescriptor = String.serializer().descriptor
        override fun deserialize(decoder: Decoder): Code {
          val value =
            decoder.decodeSerializableValue(String.serializer())
          // Same exact-match lookup as for Type; an unlisted code such as "MD_22" yields
          // unknownDefaultOpenApi.
          return Code.values().firstOrNull { it.value == value } ?: Code.unknownDefaultOpenApi
        }

        override fun serialize(encoder: Encoder, value: Code) {
          encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

}
