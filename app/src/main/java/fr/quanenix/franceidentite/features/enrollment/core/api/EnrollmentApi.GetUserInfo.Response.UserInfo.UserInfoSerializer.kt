/*
 * Converts a UserInfo to and from a structure of sixteen nullable elements covering names, dates,
 * nationality, gender, addresses, photo, document type and numbers, birth place and a string map.
 * The descriptor, childSerializers, the decode branches and the serialize calls all use the same
 * index for each element, 0 for familyName through 15 for additionalInformation, so they must
 * change together. Decoding accepts elements in any order, keeps a sixteen-bit mask of which ones
 * arrived, and builds UserInfo positionally from the locals. Serializing writes all sixteen in
 * index order, nulls included.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response.UserInfo
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response.UserInfo.DocType
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response.UserInfo.Gender
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    /**
     * Each element is declared with a nullable type so a null value can be decoded, but it is not
     * marked optional, so the key itself still has to be present for deserialize to succeed.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo.Response.UserInfo") {
        element<String?>("familyName")
        element<List<String>?>("givenNames")
        element<String?>("usageName")
        element<String?>("birthdate")
        element<String?>("expiryDate")
        element<String?>("nationality")
        element<Gender?>("gender")
        element<List<String>?>("addresses")
        element<String?>("photo")
        element<DocType?>("docType")
        element<String?>("docNumber")
        element<String?>("docNumberSHA256")
        element<String?>("issuingDate")
        element<String?>("birthPlaceCity")
        element<String?>("birthPlaceDept")
        element<Map<String, String>?>("additionalInformation")
    }

    /**
     * The entries are listed in descriptor order; entry i must be the same serializer that
     * deserialize and serialize use for element i. Each one is wrapped with nullable so that null
     * can appear in the input.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        serializer<List<String>>().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        serializer<Gender>().nullable,
        serializer<List<String>>().nullable,
        String.serializer().nullable,
        serializer<DocType>().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        serializer<Map<String, String>>().nullable,
    )

    override fun deserialize(decoder: Decoder): UserInfo {
        val decoder1 = decoder.beginStructure(descriptor)
        var familyName: String? = null
        var givenNames: List<String>? = null
        var usageName: String? = null
        var birthdate: String? = null
        var expiryDate: String? = null
        var nationality: String? = null
        var gender: Gender? = null
        var addresses: List<String>? = null
        var photo: String? = null
        var docType: DocType? = null
        var docNumber: String? = null
        var docNumberSHA256: String? = null
        var issuingDate: String? = null
        var birthPlaceCity: String? = null
        var birthPlaceDept: String? = null
        var additionalInformation: Map<String, String>? = null

        // Element i sets bit 1 shl i, so familyName is 0x1, nationality (index 5) is 0x20 and
        // additionalInformation (index 15) is 0x8000; all sixteen together give 0xFFFF.
        var seenFields = 0
        while (true) {
            // DECODE_DONE ends the loop, and any index outside 0 to 15 raises
            // UnknownFieldException.
            when (val index = decoder1.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Passing the current value as the previous one only matters when the same key
                    // appears twice; the later occurrence replaces the local.
                    familyName = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), familyName)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    // The list is decoded whole by the list serializer; a null in the input leaves
                    // givenNames null rather than an empty list.
                    givenNames = decoder1.decodeNullableSerializableElement(descriptor, index, serializer<List<String>>(), givenNames)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    usageName = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), usageName)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    birthdate = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), birthdate)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    expiryDate = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), expiryDate)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    nationality = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), nationality)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    // Gender is decoded through serializer<Gender>(), resolved at this call, which
                    // is the same serializer listed at index 6 in childSerializers.
                    gender = decoder1.decodeNullableSerializableElement(descriptor, index, serializer<Gender>(), gender)
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    addresses = decoder1.decodeNullableSerializableElement(descriptor, index, serializer<List<String>>(), addresses)
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    photo = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), photo)
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    // DocType follows the same pattern as gender, using serializer<DocType>(),
                    // which matches index 9 in childSerializers.
                    docType = decoder1.decodeNullableSerializableElement(descriptor, index, serializer<DocType>(), docType)
                    seenFields = seenFields or 0x200
                }
                10 -> {
                    docNumber = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), docNumber)
                    seenFields = seenFields or 0x400
                }
                11 -> {
                    docNumberSHA256 = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), docNumberSHA256)
                    seenFields = seenFields or 0x800
                }
                12 -> {
                    issuingDate = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), issuingDate)
                    seenFields = seenFields or 0x1000
                }
                13 -> {
                    birthPlaceCity = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), birthPlaceCity)
                    seenFields = seenFields or 0x2000
                }
                14 -> {
                    birthPlaceDept = decoder1.decodeNullableSerializableElement(descriptor, index, String.serializer(), birthPlaceDept)
                    seenFields = seenFields or 0x4000
                }
                15 -> {
                    // The map is decoded with string keys and string values; a null in the input
                    // leaves additionalInformation null rather than an empty map.
                    additionalInformation = decoder1.decodeNullableSerializableElement(descriptor, index, serializer<Map<String, String>>(), additionalInformation)
                    seenFields = seenFields or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)

        // All sixteen elements are required, even though their values may be null.
        if ((seenFields and 0xFFFF) != 0xFFFF) {
            // For example, input lacking only photo (bit 0x100) gives 0xFEFF, which is not 0xFFFF,
            // so the exception is raised with both the seen and the expected masks, from which the
            // missing names can be found through the descriptor.
            throwMissingFieldException(seenFields, 0xFFFF, descriptor)
        }
        // The arguments are passed by position, so their order must match the UserInfo
        // constructor's parameter order exactly.
        return UserInfo(
            familyName,
            givenNames,
            usageName,
            birthdate,
            expiryDate,
            nationality,
            gender,
            addresses,
            photo,
            docType,
            docNumber,
            docNumberSHA256,
            issuingDate,
            birthPlaceCity,
            birthPlaceDept,
            additionalInformation
        )
    }

    override fun serialize(encoder: Encoder, value: UserInfo) {
        // Every element is handed to the encoder in index order from 0 to 15, whether null or not,
        // mirroring deserialize's requirement that all sixteen be present.
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.familyName)
        encoder1.encodeNullableSerializableElement(descriptor, 1, serializer<List<String>>(), value.givenNames)
        encoder1.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.usageName)
        encoder1.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.birthdate)
        encoder1.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.expiryDate)
        encoder1.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.nationality)
        encoder1.encodeNullableSerializableElement(descriptor, 6, serializer<Gender>(), value.gender)
        encoder1.encodeNullableSerializableElement(descriptor, 7, serializer<List<String>>(), value.addresses)
        encoder1.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.photo)
        encoder1.encodeNullableSerializableElement(descriptor, 9, serializer<DocType>(), value.docType)
        encoder1.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.docNumber)
        encoder1.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.docNumberSHA256)
        encoder1.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.issuingDate)
        encoder1.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.birthPlaceCity)
        encoder1.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.birthPlaceDept)
        encoder1.encodeNullableSerializableElement(descriptor, 15, serializer<Map<String, String>>(), value.data)
        encoder1.endStructure(descriptor)
    }
}
