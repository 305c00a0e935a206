/*
 * Converts the top-level AFS status response to and from serialized data as five elements: the
 * identifier statuses, two optional text ids, a user status and a PIN status. The nested IdStatus
 * serializer handles element 0. Elements 1 and 2 use nullable Strings, and elements 3 and 4 use
 * serializers taken from the Response companion array. Decoding ORs in bits 1, 2, 4, 8 and 16 as
 * elements arrive, so a full response gives 31. That mask goes to the Response mask constructor
 * together with the collected values. Encoding writes all five elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EnrollmentApiAfsStatusResponseSerializer : GeneratedSerializer<EnrollmentApiAfsStatusResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus.Response", this, 5)
        // The wire keys map by index to the properties: IDsStatus to info, SelfCareId to
        // selfCareId, ComparisonReportId to reportId, UserStatus to userStatus and PinStatus to
        // pinStatus.
        pluginGeneratedSerialDescriptor.addElement("IDsStatus", false)
        pluginGeneratedSerialDescriptor.addElement("SelfCareId", false)
        pluginGeneratedSerialDescriptor.addElement("ComparisonReportId", false)
        pluginGeneratedSerialDescriptor.addElement("UserStatus", false)
        pluginGeneratedSerialDescriptor.addElement("PinStatus", false)
        descriptor = pluginGeneratedSerialDescriptor
    }


    /**
     * Only entries 3 and 4 come from the companion array, and the !! requires those two slots to
     * be non-null. The other three serializers are named directly here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            // info
            EnrollmentApiAfsStatusResponseIdStatusSerializer,
            // selfCareId
            StringSerializer.nullable,
            // reportId
            StringSerializer.nullable,
            // userStatus
            EnrollmentApiAfsStatusResponse.childSerializers[3]!!,
            // pinStatus
            EnrollmentApiAfsStatusResponse.childSerializers[4]!!
        )
    }

    override fun deserialize(decoder: Decoder): EnrollmentApiAfsStatusResponse {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        var info: EnrollmentApiAfsStatusResponseIdStatus? = null
        var selfCareId: String? = null
        var reportId: String? = null
        var userStatus: EnrollmentApiAfsStatusResponseUserStatus? = null
        var pinStatus: EnrollmentApiAfsStatusResponsePinStatus? = null

        // The array is read once before the loop and reused for the casts in cases 3 and 4.
        val serializers = EnrollmentApiAfsStatusResponse.childSerializers

        var flag = true
        var bitField = 0
        // Each case sets its own bit. Example: a response that lacks PinStatus ends with 1+2+4+8 =
        // 15, and the constructor receives 15 without bit 16.
        while (flag) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 ->
                    flag = false

                0 -> {
                    info = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        EnrollmentApiAfsStatusResponseIdStatusSerializer,
                        info
                    )
                    bitField = bitField or 1
                }

                1 -> {
                    // A null SelfCareId still counts as present and sets bit 2. The same holds for
                    // ComparisonReportId and bit 4.
                    selfCareId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        selfCareId
                    )
                    bitField = bitField or 2
                }

                2 -> {
                    reportId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        reportId
                    )
                    bitField = bitField or 4
                }

                3 -> {
                    // The unchecked cast relies on companion entry 3 being the UserStatus
                    // serializer. Entry 4 must likewise be the PinStatus serializer.
                    userStatus = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        serializers[3] as KSerializer<EnrollmentApiAfsStatusResponseUserStatus>,
                        userStatus
                    )
                    bitField = bitField or 8
                }

                4 -> {
                    pinStatus = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        serializers[4] as KSerializer<EnrollmentApiAfsStatusResponsePinStatus>,
                        pinStatus
                    )
                    bitField = bitField or 16
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }

        // Closing the structure before construction lets the decoder finish the object first.
        compositeDecoder.endStructure(descriptor)

        return EnrollmentApiAfsStatusResponse(bitField, info, selfCareId, reportId, userStatus, pinStatus)
    }

    /**
     * Writes all five elements in descriptor order. The two text ids use the nullable path, so
     * null ids are written explicitly.
     */
    override fun serialize(encoder: Encoder, value: EnrollmentApiAfsStatusResponse) {
        val descriptor = descriptor

        val compositeEncoder = encoder.beginStructure(descriptor)
        // This is the same companion array the decoder uses. The casts below depend on its indexes
        // 3 and 4 matching the descriptor.
        val serializers = EnrollmentApiAfsStatusResponse.childSerializers

        compositeEncoder.encodeSerializableElement(descriptor, 0, EnrollmentApiAfsStatusResponseIdStatusSerializer, value.info)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.selfCareId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.reportId)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            3,
            serializers[3] as KSerializer<EnrollmentApiAfsStatusResponseUserStatus>,
            value.userStatus
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            4,
            serializers[4] as KSerializer<EnrollmentApiAfsStatusResponsePinStatus>,
            value.pinStatus
        )
        compositeEncoder.endStructure(descriptor)
    }
}
