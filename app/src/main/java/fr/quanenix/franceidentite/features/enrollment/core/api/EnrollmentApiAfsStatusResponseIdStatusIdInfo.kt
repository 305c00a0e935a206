/*
 * Holds one identifier entry, made of a type, a validation status and an optional text value, and
 * fixes how it maps to serialized data. Decoding hands a presence mask and possibly-null fields to
 * the secondary constructor, which checks the mask before it builds the object. The companion
 * array holds the enum serializers that the serializer object looks up by element index.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer::class)
data class EnrollmentApiAfsStatusResponseIdStatusIdInfo(
    val type: EnrollmentApiAfsStatusResponseIdStatusIdInfoType,
    val status: EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus,
    val value: String?
) {
    // Used by the serializer; all three elements are required, so the mask must contain bits 0b111
    constructor(
        bitField: Int,
        type: EnrollmentApiAfsStatusResponseIdStatusIdInfoType?,
        status: EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus?,
        value: String?
    ) : this(
        run {
            // Example: a mask of 5 (Type and Value seen, Status missing) gives 5 and 7 = 5, so
            // this throws MissingFieldException naming Status. The check sits inside the first
            // argument, so it fires before any !! below.
            if (7 != (bitField and 7)) {
                throwMissingFieldException(bitField, 7, EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer.descriptor)
            }
            type!!
        },
        status!!,
        value
    )

    override fun toString(): String {
        return "IdInfo(type=$type, status=$status, value=$value)"
    }

    companion object {
        /**
         * Index order follows the descriptor. Index 2 is null because Value uses the nullable
         * String serializer built in the serializer object. Each enum serializer pairs constants
         * with names by position, so values()[1] of the type enum reads and writes as PHONENUMBER.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            createAnnotatedEnumSerializer(
                "fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus.Response.IdStatus.IdInfo.Type",
                EnrollmentApiAfsStatusResponseIdStatusIdInfoType.values(),
                arrayOf<String?>("EMAIL", "PHONENUMBER"),
                arrayOf<Array<Annotation>?>(null, null)
            ),
            createAnnotatedEnumSerializer(
                "fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus.Response.IdStatus.IdInfo.Status",
                EnrollmentApiAfsStatusResponseIdStatusIdInfoStatus.values(),
                arrayOf<String?>("_IDS_DONOTUSE", "IDS_NONE", "IDS_NEED_VALIDATION", "IDS_VALIDATED", "IDS_VALIDATED_FROM_IDV"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null)
            ),
            null
        )
    }
}
