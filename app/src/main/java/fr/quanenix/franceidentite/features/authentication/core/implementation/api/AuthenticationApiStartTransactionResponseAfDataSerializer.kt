/*
 * Converts the "AFData" part of a start-transaction response, which holds one nullable "Mobile"
 * entry, to and from its object form. deserialize reads element indices until -1, hands the nested
 * value to the Mobile serializer and passes a presence mask with it to the class constructor.
 * serialize writes the same single element back. The descriptor, childSerializers and both methods
 * must agree on index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

@Suppress("EXPERIMENTAL_API_USAGE_ERROR", "EXPERIMENTAL_ANNOTATION_ON_WRONG_TARGET")
internal object AuthenticationApiStartTransactionResponseAfDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthenticationApiStartTransactionResponseAfData> {
    /**
     * Single element, "Mobile", at index 0, marked not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction.Response.AfData", this, 1).apply {
        addElement("Mobile", false)
    }

    /**
     * The nullable wrapper lets "Mobile" hold an explicit null. Anything inside it is handled by
     * the Mobile serializer.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(AuthenticationApiStartTransactionResponseAfDataMobile.serializer().nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AuthenticationApiStartTransactionResponseAfData {
        val descriptor = descriptor
        // Ends as 1 when "Mobile" was read, including when its value was null, and 0 when the key
        // was absent.
        var bitMask0 = 0
        var mobile: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobile? =
                null
        var input = decoder.beginStructure(descriptor)
        var doInput = true
        loop@while(doInput) {
            val index = input.decodeElementIndex(descriptor)
            // Index 0 is the only valid element here. Anything other than 0 or -1 throws
            // UnknownFieldException.
            when(index) {
                -1 -> doInput = false
                0 -> {
                    // The previous mobile is passed in, so a repeated key is decoded again over
                    // the earlier value. A null value still sets the bit.
                    mobile = input.decodeNullableSerializableElement(descriptor, 0, AuthenticationApiStartTransactionResponseAfDataMobile.serializer(), mobile)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A null mobile with mask 0 means the key was absent, and a null mobile with mask 1 means
        // the input held null.
        return AuthenticationApiStartTransactionResponseAfData(
            bitMask0,
            mobile as fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobile?
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfData) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The element is passed to the encoder even when null. Whether a null is actually written
        // is up to the encoder.
        output.encodeNullableSerializableElement(descriptor, 0, AuthenticationApiStartTransactionResponseAfDataMobile.serializer(), value.mobile)
        output.endStructure(descriptor)
    }
}
