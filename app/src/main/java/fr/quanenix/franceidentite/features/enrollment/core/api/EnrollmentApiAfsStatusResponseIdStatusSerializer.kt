/*
 * Converts the IdStatus wrapper to and from serialized data as two elements named EMAIL and
 * PHONENUMBER, both of which are IdInfo objects. Both elements go through the IdInfo serializer,
 * so each nested entry is decoded and checked with its own presence mask. Decoding records email
 * as bit 1 and phone number as bit 2, then hands the mask and the possibly-null values to the
 * IdStatus mask constructor. Encoding writes email first and phone number second, matching the
 * descriptor indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EnrollmentApiAfsStatusResponseIdStatusSerializer : GeneratedSerializer<EnrollmentApiAfsStatusResponseIdStatus> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus.Response.IdStatus", this, 2)
        // These are the wire keys, and they differ from the property names. Element 0 fills email
        // and element 1 fills phoneNumber.
        pluginGeneratedSerialDescriptor.addElement("EMAIL", false)
        pluginGeneratedSerialDescriptor.addElement("PHONENUMBER", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Both indexes share the IdInfo serializer because both elements have the same type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer,
            EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer
        )
    }

    override fun deserialize(decoder: Decoder): EnrollmentApiAfsStatusResponseIdStatus {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        var email: EnrollmentApiAfsStatusResponseIdStatusIdInfo? = null
        var phoneNumber: EnrollmentApiAfsStatusResponseIdStatusIdInfo? = null

        var flag = true
        var bitField = 0
        // Repeats until -1 signals the end of the object. A complete input sets mask 3, and an
        // input with only EMAIL sets mask 1.
        while (flag) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 ->
                    flag = false

                0 -> {
                    email = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer,
                        email
                    )
                    bitField = bitField or 1
                }

                1 -> {
                    phoneNumber = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer,
                        phoneNumber
                    )
                    bitField = bitField or 2
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The values may still be null here when a key was absent. Only the mask shows which
        // elements actually arrived.
        return EnrollmentApiAfsStatusResponseIdStatus(bitField, email, phoneNumber)
    }


    override fun serialize(encoder: Encoder, value: EnrollmentApiAfsStatusResponseIdStatus) {
        val descriptor = descriptor

        val compositeEncoder = encoder.beginStructure(descriptor)
        // One serializer reference serves both writes, and the index argument alone tells the
        // encoder which key to emit.
        val serializer = EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer

        compositeEncoder.encodeSerializableElement(descriptor, 0, serializer, value.email)
        compositeEncoder.encodeSerializableElement(descriptor, 1, serializer, value.phoneNumber)
        compositeEncoder.endStructure(descriptor)
    }
}
