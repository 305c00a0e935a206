/*
 * Turns the raw bytes of a fixed-length field into a typed value chosen by classId: a date, a
 * date-time, one of several enum types, a timestamp result, a base-36 integer or plain text. Each
 * branch first lets FixedLengthField.parse copy size bytes into value, then reads them back as a
 * ByteArray, decodes them and overwrites value. The returned index comes unchanged from that base
 * parse, so the caller always advances by size whatever the branch. Decoding failures are reported
 * as Cev.Exception with DECODING_ERROR.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode.DECODING_ERROR
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * After parse, value no longer holds the raw bytes but the decoded type, so a reader has to know
 * classId to cast it.
 */
internal class DateField(
    size: Int,
    // Selects which kind of fixed-length field this instance decodes
    private val classId: Int,
    name: FieldName,
    isMandatory: Boolean
) : FixedLengthField(name, size, isMandatory) {
    /**
     * Returns i + size on success; when a branch throws, value is left holding the raw bytes
     * copied by the base parse, since each branch assigns only after decoding succeeds.
     */
    override fun parse(i: Int, message: ByteArray): Int {
        when (classId) {
            0x00 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                try {
                    // Bytes 0–1 give the day, 2–3 the month and 4 to the end the year, so 15031985
                    // becomes 15 March 1985; a field shorter than four bytes makes copyOfRange
                    // throw, which the catch below wraps.
                    val day = Integer.parseInt(bytes.copyOfRange(0, 2).decodeToString())
                    val month = Integer.parseInt(bytes.copyOfRange(2, 4).decodeToString())
                    val year = Integer.parseInt(bytes.copyOfRange(4, bytes.size).decodeToString())
                    // A day or month of 00 is taken as 1, so 00001990 gives 1 January 1990; other
                    // impossible values such as month 13 make LocalDate.of throw.
                    this.value = LocalDate.of(year, if (month == 0) 1 else month, if (day == 0) 1 else day)
                } catch (e: Throwable) {
                    // Catching Throwable turns NumberFormatException, index errors and date errors
                    // alike into DECODING_ERROR.
                    throw Cev.Exception(DECODING_ERROR, "Wrong value", e)
                }
                return index
            }
            0x01 -> {
                val index = super.parse(i, message)
                // Day, month, year, hour and minute, as the 2D-Doc specification encodes a date and
                // time (its RI Permis example: E8 020220211522, 2 February 2021 at 15:22).
                this.value =
                    (this.value as? ByteArray)?.decodeToString()
                        ?.let {
                            try {
                                // The text must be exactly twelve digits in that order; any other
                                // length, or an impossible time such as hour 25, fails parsing.
                                LocalDateTime.parse(
                                    it,
                                    DateTimeFormatter.ofPattern("ddMMyyyyHHmm")
                                )
                            } catch (e: Throwable) {
                                throw Cev.Exception(DECODING_ERROR, "Wrong value", e)
                            }
                        }
                        ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                return index
            }
            0x02 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                val value = bytes.decodeToString()
                // The decoded text is compared with each code in turn and the first equal branch
                // wins, for example 58 gives DRIVING_LICENSE_BAN; text equal to no code throws.
                this.value = when (value) {
                        "" -> DriverLicenseTypeField.Type.EAD_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.EAD_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_SUSPENSION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_EMERGENCY_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_EMERGENCY_SUSPENSION
                        "" -> DriverLicenseTypeField.Type.IMMEDIATE_EAD_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.IMMEDIATE_EAD_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_IMMEDIATE_RESTRICTION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_IMMEDIATE_SUSPENSION
                        "" -> DriverLicenseTypeField.Type.TEMPORARY_EXAM_RESTRICTION
                        "47" -> DriverLicenseTypeField.Type.POINT_RECOVERY
                        "50" -> DriverLicenseTypeField.Type.WARNING
                        "43" -> DriverLicenseTypeField.Type.LICENSE_RECEIPT
                        "44" -> DriverLicenseTypeField.Type.TITLE_RECEIPT
                        "" -> DriverLicenseTypeField.Type.MODIFYING_OR_CONFIRMING_ORDER
                        "" -> DriverLicenseTypeField.Type.MODIFYING_OR_CONFIRMING_ORDER
                        "56" -> DriverLicenseTypeField.Type.REPORTING_ORDER
                        "57" -> DriverLicenseTypeField.Type.REPORTING_ORDER_WARNING
                        "58" -> DriverLicenseTypeField.Type.DRIVING_LICENSE_BAN
                        "" -> DriverLicenseTypeField.Type.POINT_MAIL
                        "60" -> DriverLicenseTypeField.Type.REVOCATION_DRIVING_LICENSE
                        "61" -> DriverLicenseTypeField.Type.ADMINISTRATIVE_MEDICAL_CONTROL
                        "62" -> DriverLicenseTypeField.Type.SUSPENSION_DRIVING_LICENSE_MEDICAL
                        else -> throw Cev.Exception(DECODING_ERROR, "Wrong value")
                    }
                return index
            }
            0x03 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                // Only an exact match gives a gender; any other text throws, quoting the text in
                // the message.
                this.value = when (val value = bytes.decodeToString()) {
                    "" -> GenderField.Gender.MALE
                    "" -> GenderField.Gender.FEMALE
                    else -> throw Cev.Exception(
                        DECODING_ERROR,
                        "Unknown value $value for gender (expected M or F)")
                }
                return index
            }
            0x04 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                val idType = bytes.decodeToString()
                // The first three tests match by prefix and run before the two exact comparisons,
                // so this order decides the result whenever texts overlap.
                this.value = when {
                    idType.startsWith("") -> IdTypeField.Type.PASSPORT
                    idType.startsWith("") -> IdTypeField.Type.LICENSE
                    idType.startsWith("") -> IdTypeField.Type.VISA
                    idType == "" -> IdTypeField.Type.CNI
                    idType == "" -> IdTypeField.Type.TSE
                    else -> throw Cev.Exception(DECODING_ERROR, "Unknown value $idType for document types (expected D, V, P, ID or IR)")
                }
                return index
            }
            0x05 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                // Conversion is left to getTimestampFrom2000; whatever it throws is rewrapped as
                // DECODING_ERROR.
                this.value = try {
                    bytes.getTimestampFrom2000()
                } catch (e: Throwable) {
                    throw Cev.Exception(DECODING_ERROR, "Wrong value", e)
                }
                return index
            }
            0x06 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                this.value = try {
                    // Reads the text as a base-36 number, digits then letters, so 1A gives 46 and
                    // ZZ gives 1295; other characters, empty text or a value beyond Int range
                    // throw.
                    bytes.decodeToString().toInt(36)
                } catch (e: Throwable) {
                    throw Cev.Exception(DECODING_ERROR, "Wrong value", e)
                }
                return index
            }
            0x07 -> {
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                // decodeToString reads UTF-8 and replaces malformed bytes instead of failing, so
                // this branch only throws on a wrong type.
                this.value = bytes.decodeToString()
                return index
            }
            else -> {
                // Any classId not listed falls back to the same text decoding as 0x07.
                val index = super.parse(i, message)
                val bytes = this.value as? ByteArray
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                this.value = bytes.decodeToString()
                return index
            }
        }
    }


}
