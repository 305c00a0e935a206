@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Element names are the keys of the DSR JSON document; only the category is mandatory.
object DsrDocumentInformationRightSerializer
    :
    GeneratedSerializer<DsrDocumentInformationRight> {
    // The serial name and element count of 9 must match the element indices used in serialize,
    // deserialize and childSerializers; adding a field means updating all four together.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right",
            this, 9
        ).apply {
            // Element order fixes each index: "Catégorie" is 0 and "Restrictions d'usage" is 8,
            // and the seen bits in deserialize follow the same order.
            addElement("Catégorie", isOptional = false)
            addElement("Etat", isOptional = true)
            addElement("Obtention", isOptional = true)
            addElement("Date de fin de prorogation", isOptional = true)
            addElement("Date de fin de suspension", isOptional = true)
            addElement("Date de fin d'interdiction", isOptional = true)
            addElement("Date de fin d'EAD", isOptional = true)
            addElement("Aménagements", isOptional = true)
            addElement("Restrictions d'usage", isOptional = true)
        }

    // Every entry is wrapped in nullable so a JSON null decodes to null instead of failing; the
    // order must match the descriptor elements.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (DsrDocumentInformationRight.childSerializers[0] as KSerializer<DrivingLicenseCategory>).nullable,
            DsrDocumentInformationRightStatusSerializer.nullable,
            DsrDocumentInformationRightObtainSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (DsrDocumentInformationRight.childSerializers[7] as KSerializer<List<DsrDocumentInformationCodeValue>>).nullable,
            (DsrDocumentInformationRight.childSerializers[8] as KSerializer<List<DsrDocumentInformationCodeValue>>).nullable
        )
    }

    // Only the category is always written; every other element is omitted when null unless the
    // format asks for defaults.
    override fun serialize(encoder: Encoder, value: DsrDocumentInformationRight) {
        val classDesc = this.descriptor
        val output = encoder.beginStructure(classDesc)

        // Category is encoded even when null, because the descriptor marks it as not optional.
        output.encodeNullableSerializableElement(
            classDesc,
            0,
            DsrDocumentInformationRight.childSerializers[0] as KSerializer<DrivingLicenseCategory>,
            value.category
        )

        // A null status is skipped unless the encoder is configured to encode defaults; in that
        // case an explicit null is written.
        if (output.shouldEncodeElementDefault(classDesc) || value.status != null)
            output.encodeNullableSerializableElement(
                classDesc,
                1,
                DsrDocumentInformationRightStatusSerializer,
                value.status
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.obtain != null)
            output.encodeNullableSerializableElement(
                classDesc,
                2,
                DsrDocumentInformationRightObtainSerializer,
                value.obtain
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.extensionEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                3,
                StringSerializer,
                value.extensionEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.suspensionEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                4,
                StringSerializer,
                value.suspensionEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.banEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                5,
                StringSerializer,
                value.banEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.eadEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                6,
                StringSerializer,
                value.eadEndDate
            )

        // Arrangements and usage restrictions reuse the list serializers held by the class, cast
        // to the expected element type.
        if (output.shouldEncodeElementDefault(classDesc) || value.arrangements != null)
            output.encodeNullableSerializableElement(
                classDesc,
                7,
                DsrDocumentInformationRight.childSerializers[7] as KSerializer<List<DsrDocumentInformationCodeValue>>,
                value.arrangements
            )

        if (output.shouldEncodeElementDefault(classDesc) || value.usageRestrictions != null)
            output.encodeNullableSerializableElement(
                classDesc,
                8,
                DsrDocumentInformationRight.childSerializers[8] as KSerializer<List<DsrDocumentInformationCodeValue>>,
                value.usageRestrictions
            )
        // endStructure must run after every element, or the encoder leaves the object unclosed.
        output.endStructure(classDesc)
    }

    // Elements can arrive in any order; each one read sets its bit in bitMask0, so reading
    // category and status gives 1 or 2 = 3.
    override fun deserialize(decoder: Decoder): DsrDocumentInformationRight {
        val classDesc = this.descriptor
        val inputClassDesc = this.descriptor
        val inputClassDesc2 = decoder.beginStructure(inputClassDesc)
        val serializers = DsrDocumentInformationRight.childSerializers

        // Nine elements fit in the low 9 bits, giving 511 when every key is present.
        var bitMask0 = 0

        var local0 = null as DrivingLicenseCategory?
        var local1 = null as DsrDocumentInformationRightStatus?
        var local2 = null as DsrDocumentInformationRightObtain?
        var local3 = null as String?
        var local4 = null as String?
        var local5 = null as String?
        var local6 = null as String?
        var local7 = null as List<DsrDocumentInformationCodeValue>?
        var local8 = null as List<DsrDocumentInformationCodeValue>?

        var loop = true
        // decodeElementIndex returns -1 once the object is exhausted, which ends the loop.
        while (loop) {
            val index = inputClassDesc2.decodeElementIndex(classDesc)
            when (index) {
                0 -> {
                    // The previous value is passed in so that a repeated key can be merged with,
                    // or replace, what was read before.
                    local0 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 0,
                        serializers[0] as KSerializer<DrivingLicenseCategory>, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 1, DsrDocumentInformationRightStatusSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 2, DsrDocumentInformationRightObtainSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 3, StringSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 4, StringSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 5, StringSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 6, StringSerializer, local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 7,
                        serializers[7] as KSerializer<List<DsrDocumentInformationCodeValue>>, local7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 8,
                        serializers[8] as KSerializer<List<DsrDocumentInformationCodeValue>>, local8)
                    bitMask0 = bitMask0 or 256
                }
                -1 -> {
                    // Missing elements keep their null starting values; the constructor receives
                    // the mask and decides what absence means.
                    loop = false

                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called before the object is built so the decoder consumes the closing
        // token even if construction fails.
        inputClassDesc2.endStructure(classDesc)
        // seen1 carries the presence mask, so the constructor can tell a missing key from an
        // explicit null.
        return DsrDocumentInformationRight(
            seen1 = bitMask0,
            category = local0,
            status = local1,
            obtain = local2,
            extensionEndDate = local3,
            suspensionEndDate = local4,
            banEndDate = local5,
            eadEndDate = local6,
            arrangements = local7,
            usageRestrictions = local8
        )
    }
}
