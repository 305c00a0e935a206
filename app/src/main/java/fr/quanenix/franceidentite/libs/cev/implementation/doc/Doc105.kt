/*
 * Splits a 105-style VDS byte array into header, message and signature, choosing one of two fixed
 * header layouts by classId. Both layouts read a length-width variant from the top bits of the
 * second byte and decode a Datamatrix-coded certificate reference. They then build a Manifest,
 * read a four-byte sign time and a big-endian message length, and slice the rest. The result is
 * stored as Any in struct, either a Doc105Struct for ISO or a Doc105IdStruct otherwise, and each
 * getter casts it back by the same classId test. Any parsing failure surfaces as a Cev Exception
 * with DECODING_ERROR.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.datamatrix.Datamatrix
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider

import java.math.BigInteger
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The width of the message length field, from the upper two bits of the header's second byte
 * (0: 2 bytes, 1: 1 byte, 2: 4 bytes), as the encoder writes it.
 */
internal fun getMessageLength(version: ByteArray): Int = when ((version[0].toInt() and 0xC0) shr 6) {
    // The argument is a one-byte slice, so version[0] is the header's second byte; for example
    // 0x43 masks to 0x40 and shifts to 1, giving a 1-byte length field, while top bits of 3 are
    // rejected.
    0 -> 2
    1 -> 1
    2 -> 4
    else -> throw Exception(SdkErrorCode.DECODING_ERROR, "Invalid header length variant")
}

/**
 * Parsing runs eagerly in init, so construction throws on malformed input and a built instance
 * always holds a decoded struct.
 */
internal class Doc105(content: ByteArray, provider: ResourceProvider, val classId: Int) {

    /**
     * A Doc105Struct when classId is ClassId.ISO, otherwise a Doc105IdStruct; the getters below
     * rely on this pairing for their casts.
     */
    val struct: Any

    init {
        when(classId) {
            // Header: marker, version, IAC, certificate reference, manifest, sign date, message length
            ClassId.ISO -> try {
                // The fixed fields take 17 bytes before the length field, so width variant 0 gives
                // a 19-byte header with the length in bytes 17 and 18.
                val headerLength = getMessageLength(content.copyOfRange(1, 2)) + 17
                // This is the same byte that carried the width bits; only its low nibble is
                // checked as the version further down.
                val version = content[1]
                val iac = Datamatrix.decode(content.copyOfRange(2, 4))
                val certificateReferenceBytes = content.copyOfRange(4, 10)
                val certificateReference = try {
                    Datamatrix.decode(certificateReferenceBytes)
                } catch (e: Throwable) {
                    throw Exception(SdkErrorCode.DECODING_ERROR, "Certificate Reference decoding failed", e)
                }
                // Fails early when the reference is too short
                certificateReference.substring(0, 2)
                certificateReference.substring(2, 4)
                certificateReference.substring(4, 8)
                // The Manifest is built from bytes 10 and 11 plus byte 12.
                val manifest = Manifest(content.copyOfRange(10, 12), content[12], provider)
                // Unsigned big-endian seconds since the Unix epoch, from bytes 13 to 16.
                val signDate = BigInteger(1, content.copyOfRange(13, 17))
                // Unsigned big-endian over 1, 2 or 4 bytes; a 4-byte value above Int.MAX_VALUE
                // keeps only its low 32 bits and turns negative, so the slice below throws and is
                // reported as DECODING_ERROR.
                val messageLength = BigInteger(1, content.copyOfRange(17, headerLength)).toInt()
                val header = content.copyOfRange(0, headerLength)
                // With a 19-byte header and length 100, the message is bytes 19 to 118 and the
                // signature starts at 119.
                val messageEnd = messageLength + headerLength
                // Content shorter than messageEnd throws here and is wrapped by the catch below.
                val message = content.copyOfRange(headerLength, messageEnd)
                // Everything after the message is the signature, which may be empty.
                val signature = content.copyOfRange(messageEnd, content.size)
                // Checked only after all slicing, so a truncated input fails on an index error
                // first; 0x03 and 0x43 both pass because only the low nibble counts.
                if ((version.toInt() and 0xf) != 3) {
                    throw Exception(
                        SdkErrorCode.DECODING_ERROR,
                        "Invalid version for ISO22376-2023 VDS. Version must be 03 not $version",
                        null
                    )
                }
                // The reference is cut to its first 8 characters, which the substring checks above
                // guarantee exist.
                Doc105Struct(
                    iac,
                    certificateReference.substring(0, 8),
                    manifest,
                    OffsetDateTime.parse("1970-01-01T00:00:00Z", DateTimeFormatter.ISO_DATE_TIME)
                        .plusSeconds(signDate.toLong()),
                    header,
                    message,
                    signature
                )
            } catch (e: Throwable) {
                // SDK exceptions are rethrown untouched to keep their specific messages; any other
                // error, such as an index error, is wrapped.
                if (e is Exception) {
                    throw e
                }
                throw Exception(SdkErrorCode.DECODING_ERROR, "DocISO header parsing failed", e)
            }
            // Header: marker, version, certificate reference, manifest, sign date, message length
            else -> try {
                // Without the IAC the fixed fields take 15 bytes, so variant 0 gives a 17-byte
                // header with the length in bytes 15 and 16.
                val headerLength = getMessageLength(content.copyOfRange(1, 2)) + 15
                val version = content[1]
                val certificateReferenceBytes = content.copyOfRange(2, 8)
                val certificateReference = try {
                    Datamatrix.decode(certificateReferenceBytes)
                } catch (e: Throwable) {
                    throw Exception(SdkErrorCode.DECODING_ERROR, "Certificate Reference decoding failed", e)
                }
                // Fails early when the reference is too short
                certificateReference.substring(0, 2)
                certificateReference.substring(2, 4)
                certificateReference.substring(4, 8)
                // The Manifest is built from bytes 8 and 9 plus byte 10, and the sign time follows
                // in bytes 11 to 14.
                val manifest = Manifest(content.copyOfRange(8, 10), content[10], provider)
                val signDate = BigInteger(1, content.copyOfRange(11, 15))
                val messageLength = BigInteger(1, content.copyOfRange(15, headerLength)).toInt()
                val header = content.copyOfRange(0, headerLength)
                val messageEnd = messageLength + headerLength
                val message = content.copyOfRange(headerLength, messageEnd)
                val signature = content.copyOfRange(messageEnd, content.size)
                // The same post-slice low-nibble check as the ISO branch, but expecting 2.
                if ((version.toInt() and 0xf) != 2) {
                    throw Exception(
                        SdkErrorCode.DECODING_ERROR,
                        "Invalid version for 105 VDS. Version must be 02 not $version",
                        null
                    )
                }
                Doc105IdStruct(
                    certificateReference.substring(0, 8),
                    manifest,
                    OffsetDateTime.parse("1970-01-01T00:00:00Z", DateTimeFormatter.ISO_DATE_TIME)
                        .plusSeconds(signDate.toLong()),
                    header,
                    message,
                    signature
                )
            } catch (e: Throwable) {
                if (e is Exception) {
                    throw e
                }
                throw Exception(SdkErrorCode.DECODING_ERROR, "Doc105 header parsing failed", e)
            }
        }.let {
            // The when yields the struct built by whichever branch ran, so struct is assigned
            // exactly once.
            struct = it
        }
    }

    /**
     * Each getter casts struct by the same classId test that init used, and both are fixed after
     * construction, so the cast matches what was built.
     */
    val signature get(): ByteArray {
        return when(classId) {
            // Any classId other than ISO is read as Doc105IdStruct, which matches how init builds it.
            ClassId.ISO -> (struct as Doc105Struct).signature
            else -> (struct as Doc105IdStruct).signature
        }
    }

    val header get(): ByteArray {
        return when(classId) {
            ClassId.ISO -> (struct as Doc105Struct).header
            else -> (struct as Doc105IdStruct).header
        }
    }

    val certificateReference get(): String {
        return when(classId){
            ClassId.ISO -> (struct as Doc105Struct).certificateReference
            else -> (struct as Doc105IdStruct).certificateReference
        }
    }

    val message get(): ByteArray{
        return when(classId){
            ClassId.ISO -> (struct as Doc105Struct).message
            else -> (struct as Doc105IdStruct).message
        }
    }

    val signDateTimestamp get(): OffsetDateTime{
        return when(classId){
            ClassId.ISO -> (struct as Doc105Struct).signDateTimestamp
            else -> (struct as Doc105IdStruct).signDateTimestamp
        }
    }
}

/**
 * Only the ISO branch of Doc105 builds this; manifest is kept here but no Doc105 getter exposes
 * it.
 */
internal class Doc105Struct(
    iac: String,
    val certificateReference: String,
    val manifest: Manifest,
    val signDateTimestamp: OffsetDateTime,
    val header: ByteArray,
    val message: ByteArray,
    val signature: ByteArray
)

internal class Doc105IdStruct(
    val certificateReference: String,
    val manifest: Manifest,
    val signDateTimestamp: OffsetDateTime,
    val header: ByteArray,
    val message: ByteArray,
    val signature: ByteArray
)

/**
 * Only ISO has its own branch in Doc105; ID and any other value take the layout without the IAC.
 */
public object ClassId {
    public const val ID = 0
    public const val ISO = 1
}
