/*
 * Converts IdInfo objects to and from structured formats as three elements with the wire names
 * Type, Status and Value. The descriptor is built once in init and fixes element order and names,
 * and childSerializers, deserialize and serialize all use the same indexes 0 to 2. Decoding takes
 * elements in whatever order the decoder reports them and records each arrival as a bit in a mask.
 * It then passes the mask and values to the IdInfo mask constructor, which rejects incomplete
 * input. Encoding always writes all three elements in index order.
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

object EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer : GeneratedSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfo> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus.Response.IdStatus.IdInfo", this, 3)
        // Passing false marks each element as not optional. Value may hold null, but its key must
        // still be present or the mask check fails.
        pluginGeneratedSerialDescriptor.addElement("Type", false)
        pluginGeneratedSerialDescriptor.addElement("Status", false)
        pluginGeneratedSerialDescriptor.addElement("Value", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The !! on indexes 0 and 1 relies on the companion array holding non-null enum
        // serializers there. Index 2 is null in that array, so the nullable String serializer is
        // built here instead.
        val serializers = EnrollmentApiAfsStatusResponseIdStatusIdInfo.childSerializers
        return arrayOf(
            // type
            serializers[0]!!,
            // status
            serializers[1]!!,
            // value
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): EnrollmentApiAfsStatusResponseIdStatusIdInfo {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        var type: EnrollmentApiAfsStatusResponseIdStatusIdInfoType? = null
        var status: EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus? = null
        var value: String? = null

        val serializers = EnrollmentApiAfsStatusResponseIdStatusIdInfo.childSerializers

        // The loop runs until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Each
        // case ORs in its own bit: Type 1, Status 2, Value 4. A complete input therefore yields 7.
        var flag = true
        var bitField = 0
        while (flag) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 ->
                    flag = false

                0 -> {
                    // The value decoded so far is passed as the previous value. A repeated key ORs
                    // the same bit again, so the mask stays unchanged.
                    type = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfoType>,
                        type
                    )
                    bitField = bitField or 1
                }

                1 -> {
                    status = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1] as KSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus>,
                        status
                    )
                    bitField = bitField or 2
                }

                2 -> {
                    // An explicit null still sets bit 4, because presence is tracked separately
                    // from the value.
                    value = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        value
                    )
                    bitField = bitField or 4
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }

        // endStructure comes after the loop and before construction, so the decoder finishes
        // reading the object before the mask is checked.
        compositeDecoder.endStructure(descriptor)

        return EnrollmentApiAfsStatusResponseIdStatusIdInfo(bitField, type, status, value)
    }

    /**
     * Writes every element unconditionally in descriptor order. Value goes through the nullable
     * path, so a null is written as null rather than skipped.
     */
    override fun serialize(encoder: Encoder, value: EnrollmentApiAfsStatusResponseIdStatusIdInfo) {
        val descriptor = descriptor

        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = EnrollmentApiAfsStatusResponseIdStatusIdInfo.childSerializers

        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            serializers[0] as KSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfoType>,
            value.type
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            serializers[1] as KSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus>,
            value.status
        )
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}
