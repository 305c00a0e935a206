/*
 * Reads and writes the Mobile block of a start-transaction response's AF data as a three-field
 * structure: RandomChallenge, AFMobileMode and RolloverResult. The descriptor fixes element
 * indexes 0 to 2, and deserialize and serialize both switch on those same indexes. Both take the
 * mode serializer from slot 1 of the data class's own childSerializers array. Decoding accepts
 * fields in whatever order the decoder yields them, records each index it sees in a bit mask, and
 * passes the mask and the values to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Suppress("EXPERIMENTAL_API_USAGE_ERROR", "EXPERIMENTAL_ANNOTATION_ON_WRONG_TARGET")
internal object AuthenticationApiStartTransactionResponseAfDataMobileSerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthenticationApiStartTransactionResponseAfDataMobile> {
    /**
     * The order of the addElement calls sets the indexes used below, and each element is
     * registered with isOptional false. The serial name is the dotted
     * AuthenticationApi.StartTransaction.Response.AfData.Mobile path, not the Kotlin class name.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction.Response.AfData.Mobile", this, 3).apply {
        addElement("RandomChallenge", false)
        addElement("AFMobileMode", false)
        addElement("RolloverResult", false)
    }

    /**
     * Returns one serializer per element in descriptor order: a plain String serializer, the mode
     * serializer held by the class, and the result serializer wrapped with nullable so that
     * RolloverResult may be null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val tmpArray=AuthenticationApiStartTransactionResponseAfDataMobile.childSerializers()
        val tmp0_serializer= tmpArray[1]
        val tmp1_serializer= AuthenticationApiStartTransactionResponseAfDataMobileResult.serializer().nullable
        return arrayOf(String.serializer(), tmp0_serializer, tmp1_serializer)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobile {
        val descriptor = descriptor
        val tmpArray=AuthenticationApiStartTransactionResponseAfDataMobile.childSerializers()
        var bitMask0 = 0
        var randomChallenge: String? = null
        var mode: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobileMode?
                = null
        var result: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobileResult?
                = null
        var input = decoder.beginStructure(descriptor)
        var doInput = true
        // decodeElementIndex returns -1 once the structure is exhausted, and any index other than
        // 0, 1 or 2 aborts decoding with UnknownFieldException. Each branch sets its own bit. For
        // example, a block with RandomChallenge and AFMobileMode but no RolloverResult ends with
        // bitMask0 = 0b011 = 3.
        loop@while(doInput) {
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> doInput = false
                0 -> {
                    randomChallenge = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    // The current mode is handed to the decoder as the previous value, so a
                    // repeated key is decoded with the earlier result available.
                    mode = input.decodeSerializableElement(descriptor, 1, tmpArray[1] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobileMode>, mode)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    result = input.decodeNullableSerializableElement(descriptor, 2, AuthenticationApiStartTransactionResponseAfDataMobileResult.serializer(), result)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AuthenticationApiStartTransactionResponseAfDataMobile(
            bitMask0,
            randomChallenge,
            mode,
            result as fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobileResult?
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobile) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.randomChallenge)
        val tmpArray=AuthenticationApiStartTransactionResponseAfDataMobile.childSerializers()
        output.encodeSerializableElement(descriptor, 1, tmpArray[1] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfDataMobileMode>, value.mode)
        // Goes through the nullable element path so that a null result reaches the encoder instead
        // of being given to a non-null serializer.
        output.encodeNullableSerializableElement(descriptor, 2, AuthenticationApiStartTransactionResponseAfDataMobileResult.serializer(), value.result)
        output.endStructure(descriptor)
    }
}
