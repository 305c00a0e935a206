package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import java.time.LocalDate

// The values DateField reads from a code: gender, identity document type, driving licence notice.
object GenderField {
    enum class Gender { MALE, FEMALE }
}

object IdTypeField {
    enum class Type { PASSPORT, LICENSE, VISA, CNI, TSE }
}

object DriverLicenseTypeField {
    enum class Type {
        EAD_RESTRICTION, TEMPORARY_RESTRICTION, TEMPORARY_SUSPENSION, TEMPORARY_EMERGENCY_RESTRICTION,
        TEMPORARY_EMERGENCY_SUSPENSION, IMMEDIATE_EAD_RESTRICTION, TEMPORARY_IMMEDIATE_RESTRICTION,
        TEMPORARY_IMMEDIATE_SUSPENSION, TEMPORARY_EXAM_RESTRICTION, POINT_RECOVERY, WARNING, LICENSE_RECEIPT,
        TITLE_RECEIPT, MODIFYING_OR_CONFIRMING_ORDER, REPORTING_ORDER, REPORTING_ORDER_WARNING,
        DRIVING_LICENSE_BAN, POINT_MAIL, REVOCATION_DRIVING_LICENSE, ADMINISTRATIVE_MEDICAL_CONTROL,
        SUSPENSION_DRIVING_LICENSE_MEDICAL,
    }
}

// A 2D-Doc date: hexadecimal days since 2000-01-01 ("1B3C").
internal fun ByteArray.getTimestampFrom2000(): LocalDate = LocalDate.of(2000, 1, 1).plusDays(decodeToString().toLong(16))
