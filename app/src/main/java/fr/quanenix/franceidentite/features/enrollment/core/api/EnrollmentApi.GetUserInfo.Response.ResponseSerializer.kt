/*
 * Converts a GetUserInfo Response to and from a structure of two named elements: "Result" as a
 * string and "IdentityData" as a UserInfo handled by UserInfoSerializer. The descriptor fixes the
 * element order, so index 0 is Result and index 1 is IdentityData in childSerializers, deserialize
 * and serialize alike. Decoding takes elements in whatever order the decoder reports them, records
 * each one in a bit mask, and builds the Response only after both have been seen.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response.UserInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResponseSerializer : GeneratedSerializer<Response> {
    /**
     * The element positions declared here are the indices used below, so reordering them means
     * updating every index in this object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response") {
        element<String>("Result")
        element("IdentityData", UserInfoSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        UserInfoSerializer
    )

    override fun deserialize(decoder: Decoder): Response {
        val decoder1 = decoder.beginStructure(descriptor)
        var result: String? = null
        var identityData: UserInfo? = null

        // Bit 0x1 marks Result and 0x2 marks IdentityData; input with only Result leaves 0x1, and
        // 0x1 and 0x3 gives 0x1 rather than 0x3, so the check below throws.
        var seenFields = 0
        while (true) {
            when (val index = decoder1.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    result = decoder1.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    // The current identityData is passed as the previous value, which only matters
                    // if the key appears twice; the later occurrence ends up in the local.
                    identityData = decoder1.decodeSerializableElement(descriptor, index, UserInfoSerializer, identityData)
                    seenFields = seenFields or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)

        // Both elements are required.
        if ((seenFields and 0x3) != 0x3) {
            throwMissingFieldException(seenFields, 0x3, descriptor)
        }
        // The non-null assertions cannot fail here because the mask check above guarantees both
        // locals were assigned non-null decoded values.
        return Response(result!!, identityData!!)
    }

    override fun serialize(encoder: Encoder, value: Response) {
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeStringElement(descriptor, 0, value.result)
        // The userInfo property is written under the element name IdentityData, matching what
        // deserialize reads at index 1.
        encoder1.encodeSerializableElement(descriptor, 1, UserInfoSerializer, value.userInfo)
        encoder1.endStructure(descriptor)
    }
}
