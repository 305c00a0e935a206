/*
 * Decodes identity-document barcodes into Cev.Document maps and builds signed barcode payloads for
 * the DOC_105 and DOC_ISO kinds. decode strips an optional text encoding and identifies the kind
 * from the first two bytes. It then hands off to decode101, which verifies the signature and walks
 * the field codes, or to decodeCb2dEnabledDoc, which parses and verifies a manifest. When a
 * self-signed document has an encrypted field and a recipient dictionary, decodeCb2d decrypts the
 * inner payload with a configured private key and decodes it recursively, and decodeAndVerifyCb2d
 * then checks the outer signature against the public key found inside. encode composes the
 * manifest, builds the header, signs header plus payload and applies the manifest's text encoding.
 */
package fr.quanenix.franceidentite.libs.cev.implementation

import com.mivero.iddvk.iDDvk
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.datamatrix.Datamatrix
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc105
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc105IdStruct
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc105Struct
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Encoder
import fr.quanenix.franceidentite.libs.cev.implementation.doc.type.Doc101Type1
import fr.quanenix.franceidentite.libs.cev.implementation.doc.type.Doc101Type3
import fr.quanenix.franceidentite.libs.cev.implementation.doc.type.Doc101Type4
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.castRecipientMap
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.DictionariesExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.EncodingExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.EncryptedFieldExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestObjectArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.Field
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.FieldName
import fr.quanenix.franceidentite.libs.cev.implementation.parser.implementation.IdParser
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import fr.quanenix.franceidentite.libs.cev.implementation.utils.KeyUtils
import nl.minvws.encoding.Base45
import org.apache.commons.codec.binary.Base16
import org.apache.commons.codec.binary.Base32
import org.apache.commons.codec.binary.Base64
import org.bouncycastle.crypto.agreement.kdf.ConcatenationKDFGenerator
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.KDFParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec

// The last size bytes of the Int in the given order (big-endian: 0x0102 on 2 bytes gives 01 02).
private fun Int.toBytes(size: Int, order: ByteOrder): ByteArray =
    ByteBuffer.allocate(4).order(order).putInt(this).array().let {
        // Little-endian puts the low-order byte first, so the first size bytes are the low ones:
        // 0x0102 on 2 bytes gives 02 01. Higher bytes that do not fit are dropped, so 0x10000 on 2
        // bytes gives 00 00; encode picks headerSize so that the payload length fits.
        if (order == ByteOrder.BIG_ENDIAN) it.copyOfRange(4 - size, 4) else it.copyOfRange(0, size)
    }

/**
 * configuration may be null; only the encrypted-field decode path and self-signed encoding require
 * it, and each throws a Cev.Exception when it is missing.
 */
internal class DefaultCev(private val configuration: Cev.Configuration?, private val resourceProvider: ResourceProvider) : Cev {

    /**
     * Holds the KeyUtils object so that every iDDvk instance created here gets the same helper.
     */
    private val keyUtils: KeyUtils

    init {
        keyUtils = KeyUtils
        // The EC key factory, ECDH agreement and signing helpers below rely on this provider.
        // Adding a provider whose name is already installed has no effect, so the repeated calls
        // later in this class do not stack providers.
        Security.addProvider(BouncyCastleProvider())
    }

    companion object {
        /**
         * Only the first byte, ASCII 'D', is compared in decode, so any input starting with 'D' is
         * routed to decode101.
         */
        private val type101 = "DC".toByteArray()
        /**
         * Compared against the first two bytes after the high nibble of the second byte is
         * cleared.
         */
        private val type105 = byteArrayOf(0xDE.toByte(), 0x02)
        /**
         * Differs from type105 only in the low nibble of the second byte, which is also the value
         * encode writes into the low bits of the header tag.
         */
        private val typeIso = byteArrayOf(0xDE.toByte(), 0x03)
    }

    @Throws(Cev.Exception::class, Cev.ExpiredException::class)
    override suspend fun decode(data: ByteArray): Cev.Document {
        // Each pattern must match the whole input, and the first match wins. An uppercase string
        // made only of A-Z, 2-7 and trailing '=' is treated as Base32 even if it would also be
        // valid hex or Base45. Hex may be lowercase, and it is uppercased before decoding. Input
        // matching none of the patterns is taken as raw bytes.
        val decodedBytes = when {
            // Base32 output from encode is uppercase A-Z2-7 with '=' padding, so this pattern
            // recognizes it.
            String(data).matches(Regex("^[A-Z2-7]+=*$")) -> Base32(0).decode(data)
            String(data).matches(Regex("^[0-9a-fA-F]+$")) -> Base16().decode(String(data).uppercase())
            String(data).matches(Regex("^[0-9A-Z $%*+-./:]+$")) -> Base45.getDecoder().decode(String(data))
            else -> data
        }

        // Inputs shorter than two bytes cannot carry a type and fall through to the
        // unsupported-type exception.
        val type = when {
            decodedBytes.size < 2 -> Cev.Document.Type.UNKNOWN
            else -> decodedBytes.copyOfRange(0, 2).also {
                // The upper bits of the second byte carry the header length variant
                it[1] = (it[1].toInt() and 0x0F).toByte()
            }.let { doctype ->
                when {
                    doctype[0] == type101[0] -> Cev.Document.Type.DOC_101
                    // Example: encode writes DE 42 for a DOC_105 whose payload is under 256 bytes;
                    // clearing the high nibble gives DE 02, which matches here.
                    type105.contentEquals(doctype) -> Cev.Document.Type.DOC_105
                    typeIso.contentEquals(doctype) -> Cev.Document.Type.DOC_ISO
                    else -> Cev.Document.Type.UNKNOWN
                }
            }
        }

        // UNKNOWN reaches the else branch and is reported as a decoding error, not returned.
        return when (type) {
            Cev.Document.Type.DOC_101 -> decode101(decodedBytes)
            Cev.Document.Type.DOC_105 -> decodeCb2dEnabledDoc(decodedBytes, Cev.Document.Type.DOC_105)
            Cev.Document.Type.DOC_ISO -> decodeCb2dEnabledDoc(decodedBytes, Cev.Document.Type.DOC_ISO)
            else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Unsupported Cev type")
        }
    }

    @Throws(Cev.Exception::class)
    private suspend fun decode101(data: ByteArray): Cev.Document {
        // The four-character prefix selects the struct type, and for DC01 and DC02 also the
        // signature separator and encoding.
        val content = String(data)
        val doc = when {
            content.startsWith("DC01") -> Doc101Type1(data).also {
                with(it.clazz as Doc101.Struct) {
                    val doc = document.toList()
                    // 0xE7 separates signed data from the signature. If it is absent, the document
                    // is rejected as a decoding error.
                    val startSignature = doc.indexOf(0xE7.toByte())
                    if (startSignature < 0) throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.DECODING_ERROR,
                        "Signature separator not found in Doc101 Type1"
                    )
                    // Everything before the first 0xE7 byte is what the signature covers.
                    signedData = doc.subList(0, startSignature).toByteArray()
                    // The bytes after the separator are round-tripped through a US-ASCII string
                    // before use as the raw signature.
                    binSignature = String(doc.subList(startSignature + 1, doc.size).toByteArray(), Charsets.US_ASCII).toByteArray()
                    // The version check runs only after the split succeeds, so a missing separator
                    // is reported before a wrong version.
                    if (version != 1) throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.DECODING_ERROR,
                        "Invalid Version $version for Doc101 Type1 (expected 1)"
                    )
                }
            }
            // DC02 is parsed with the same struct class as DC01; it differs only in the separator
            // and in the signature being Base32 text.
            content.startsWith("DC02") -> Doc101Type1(data).also {
                with(it.clazz as Doc101.Struct) {
                    val doc = document.toList()
                    // 0x1F (ASCII unit separator) splits signed data from the Base32 signature in
                    // this variant.
                    val startSignature = doc.indexOf(0x1F.toByte())
                    if (startSignature < 0) throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.DECODING_ERROR,
                        "Signature separator not found in Doc101 Type2"
                    )
                    val bin = doc.subList(0, startSignature).toByteArray()
                    val sign = String(doc.subList(startSignature + 1, doc.size).toByteArray())
                    // The signature text is padded with '=' to a multiple of four characters; for
                    // example, 50 characters gives 50 % 4 = 2, so two '=' are added, for 52.
                    val paddedSign = if (sign.length % 4 != 0) sign + "=".repeat(4 - sign.length % 4) else sign
                    binSignature = Base32(0).decode(paddedSign)
                    signedData = bin
                    if (version != 2) throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.DECODING_ERROR,
                        "Invalid Version $version for Doc101 Type2 (expected 2)"
                    )
                }
            }
            // DC03 and DC04 need no separator handling here; their structs are used as built.
            content.startsWith("DC03") -> Doc101Type3(data)
            content.startsWith("DC04") -> Doc101Type4(data)
            else -> throw Cev.Exception(
                Cev.Exception.SdkErrorCode.DECODING_ERROR, "unsupported version"
            )
        }

        // Signature verification runs before any field is parsed, so a tampered document fails
        // before its content is read.
        iDDvk(resourceProvider, keyUtils).verify101(doc.clazz as Doc101.Struct)

        val struct = doc.clazz as Doc101.Struct
        // docId selects the second IdParser argument: 0 for "07" and "08", 2 for "00" to "02", and
        // 1 for "AB". Any other id is rejected.
        val parser = when (struct.docId) {
            "07", "08" -> IdParser(doc, 0)
            in listOf("00", "01", "02") -> IdParser(doc, 2)
            "AB" -> IdParser(doc, 1)
            else -> throw Cev.Exception(
                Cev.Exception.SdkErrorCode.DECODING_ERROR,
                "Unsupported ID or Driving license"
            )
        }

        val headers = doc.headerData.toMap()

        // The single extra pair is added to the parser's code map; if its code already exists
        // there, this pair replaces that entry.
        val fields = parser.fields + (parser.field as Pair<String, Field>)
        // Keyed by FieldName, so a code that appears twice keeps only its last value, though each
        // occurrence still counts toward mandatoryCounter.
        val parsedData = mutableMapOf<FieldName, Any>()
        var mandatoryCounter = 0
        // Byte position in struct.message; each field's parse returns the position just past the
        // value it consumed.
        var offset = 0
        //until the header and data are not separated with unit separator, we can parse
        while (offset >= 0 && offset < struct.message.size && (struct.message[offset] != 0x1F.toByte())) {
            // Each field starts with a two-character code that selects its parser; the value
            // begins right after it.
            val code = String(struct.message.copyOfRange(offset, offset + 2))
            val entry =
                fields[code] ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.DECODING_ERROR,
                    "Could not identify id code $code at position ${offset + 2} of the document"
                )
            offset = entry.parse(offset + 2, struct.message)
            parsedData[entry.name] = entry.value
            if (entry.isMandatory) mandatoryCounter++
            if (offset >= struct.message.size || struct.message[offset] == 0x1F.toByte()) {
                break
            }
            // && binds tighter than ||, so this rejects a next byte of 0xE7, or the pair FE E7, in
            // a DC04 message.
            if (doc is Doc101Type4 && (struct.message[offset] == 0xE7.toByte() || struct.message[offset] == 0xFE.toByte() && struct.message[offset + 1] == 0xE7.toByte())) {
                throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.DECODING_ERROR,
                    "This parser does not support switch to binary data"
                )
            }
            // One group separator (0x1D) or record separator (0x1E) between fields is skipped;
            // without this the next two-character code would be read one byte early.
            if (struct.message[offset] == 0x1D.toByte() || struct.message[offset] == 0x1E.toByte()) {
                offset++
            }
        }
        // The count must match exactly, so extra mandatory occurrences fail just like missing
        // ones.
        if (mandatoryCounter != parser.getMandatoryCountForVersion()) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.DECODING_ERROR,
                "Missing mandatory fields (expected : ${parser.getMandatoryCountForVersion()} but $mandatoryCounter found)"
            )
        }

        // List values become lists of strings and all other values are converted with toString;
        // DOC_101 results carry no extensions.
        return Cev.Document(Cev.Document.Type.DOC_101, headers, parsedData.map {
            when (it.value) {
                is List<*> -> it.key.value to (it.value as List<*>).map { value -> value.toString() }
                else -> it.key.value to it.value.toString()
            }
        }.toMap(), mapOf())
    }

    @Throws(Cev.Exception::class, Cev.ExpiredException::class)
    private suspend fun decodeAndVerifyCb2d(
        configuration: Cev.Configuration,
        doctype: Cev.Document.Type,
        doc: Doc105,
        fields: ArrayList<ManifestField>,
        encryptedFieldEx: EncryptedFieldExtension,
        recipientsDictionariesEx: DictionariesExtension
    ): Cev.Document {
        // The outer block is valid only for 60 seconds after signing: a block signed 61 seconds
        // ago is rejected, one signed 30 seconds ago passes.
        if (doc.signDateTimestamp!!.plusSeconds(60) < OffsetDateTime.now()) {
            throw Cev.ExpiredException(Cev.Exception.SdkErrorCode.CB2D_EXPIRED, "")
        }
        // decodeCb2d ends by recursively decoding the decrypted inner document, so a signature
        // failure raised inside it concerns the inner, statically signed block.
        val decodedCb2dDoc = try {
            decodeCb2d(fields, encryptedFieldEx, recipientsDictionariesEx)
        } catch (e: Throwable) {
            when (e) {
                is Cev.Exception -> throw when (e.code) {
                    // INVALID_SIGNATURE from the inner block is renamed to
                    // INVALID_STATIC_SIGNATURE, with the original kept as cause. Other
                    // Cev.Exception codes pass through unchanged, and non-Cev errors become
                    // CB2D_DECODING_ERROR.
                    Cev.Exception.SdkErrorCode.INVALID_SIGNATURE -> Cev.Exception(
                        Cev.Exception.SdkErrorCode.INVALID_STATIC_SIGNATURE,
                        e.description,
                        e
                    )
                    else -> e
                }
                else -> throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                    "Error while decoding CB2D",
                    e
                )
            }
        }
        // The mobile's public key comes from the inner document's information map, Base32-encoded
        // as an X.509 SubjectPublicKeyInfo. It is then used to check the outer block's signature.
        val publicKey = Base32(1).decode(decodedCb2dDoc.information["cl\u00e9 publique du mobile"] as String)
        try {
            Security.addProvider(BouncyCastleProvider())
            val factory = KeyFactory.getInstance("EC")
            val keySpec = X509EncodedKeySpec(publicKey)
            factory.generatePublic(keySpec).let {
                // The outer message, header and signature are checked with the key taken from the
                // inner document, binding both layers together.
                iDDvk.verifyManual(it, doc.message, doc.header, doc.signature)
            }
        } catch (e: Cev.Exception) {
            // Only Cev.Exception is remapped to INVALID_DYNAMIC_SIGNATURE; key-parsing errors from
            // the factory propagate unchanged.
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.INVALID_DYNAMIC_SIGNATURE,
                e.description,
                e
            )
        }
        // combine the static and dynamic block certificate references in a map
        val combinedSignatureHeaders = mapOf(
            "staticBlock" to decodedCb2dDoc.header["certificateReference"],
            "dynamicBlock" to doc.certificateReference
        )
        val mutableHeaders = decodedCb2dDoc.header.toMutableMap() // copy headers
        mutableHeaders.remove("certificateReference") // remove certificateReference from headers
        val newHeaders =
            mutableHeaders + ("certificateReference" to combinedSignatureHeaders) + ("decipheredBlock" to true) // add combinedSignatureHeaders to the headers
        // Only the headers are merged; information and extensions come entirely from the decrypted
        // inner document.
        return Cev.Document(
            doctype, newHeaders, decodedCb2dDoc.information, decodedCb2dDoc.extensions
        )
    }

    @Throws(Cev.Exception::class, Cev.ExpiredException::class)
    private suspend fun decodeCb2d(
        fields: ArrayList<ManifestField>, encryptedFieldEx: EncryptedFieldExtension,
        recipientsDictionariesEx: DictionariesExtension
    ): Cev.Document {
        // Reads the class property, so a null configuration is rejected here even though
        // decodeAndVerifyCb2d was passed a non-null one.
        val configuration = configuration ?: throw Cev.Exception(
            Cev.Exception.SdkErrorCode.INVALID_CONFIGURATION,
            "Configuration is required to decode CB2D with encrypted field"
        )
        // The "device" entry is later compared as an Int, so a non-numeric value throws
        // NumberFormatException, which the caller wraps as CB2D_DECODING_ERROR.
        val recipientId = recipientsDictionariesEx.value["device"]
            ?: throw Cev.Exception(
                Cev.Exception.SdkErrorCode.INVALID_CONFIGURATION,
                "The recipient is not present in the RecipientDictionary extension of the manifest"
            )
        // The extension names which manifest field holds the ciphertext; its decoded value must be
        // a Base32 string.
        val encryptedDataB32 =
            fields.firstOrNull { it.name == encryptedFieldEx.name }?.valueDecode as String?
                ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                    "Encrypted field not be found"
                )
        val encryptedData = Base32(1).decode(encryptedDataB32)

        // The sender's ephemeral EC public key, X.509-encoded, is combined with each configured
        // private key in the ECDH step below.
        val devicePublicKeyB32 =
            fields.firstOrNull { it.name == encryptedFieldEx.kEncFieldName }?.valueDecode as String?
                ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                    "Device ephemeral public key not found"
                )
        val devicePublicKey = Base32(1).decode(devicePublicKeyB32)

        // The table has one map per recipient; the entry whose reference column equals the
        // recipient id holds that recipient's wrapped key.
        val secretKeyEntry =
            (fields.firstOrNull { it.name == encryptedFieldEx.kEncEncryptionKeyReferenceTable }
                ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                    "Secret key reference table not found"
                )).let {
                // Only an object-array field can hold the table; any other field type is rejected.
                if (it is ManifestObjectArrayField) {
                    val table = castRecipientMap(it.valueDecode)
                    // return@let makes the matching row the value of secretKeyEntry; a missing row
                    // throws instead.
                    return@let table.firstOrNull { map -> map[encryptedFieldEx.kEncEncryptionKeyReference] == recipientId.toInt() }
                        ?: throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                            "No entry found for the recipient in the secret key reference table"
                        )
                } else throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                    "Invalid type for secret key reference table"
                )
            }

        // The wrapped content key, Base32-encoded, is read from the column that the extension
        // names.
        val encryptedSecretKey =
            (secretKeyEntry[encryptedFieldEx.kEncEncryptionKeyValue] as String?)?.let {
                Base32(1).decode(it)
            } ?: throw Cev.Exception(
                Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                "No secret key found for the recipient in the secret key reference table"
            )
        // Each configured private key is tried in turn. Any Cev.Exception raised while decrypting
        // moves on to the next key; errors from the recursive decode reach the caller.
        configuration.privateKeys.forEach { privateKey ->
            val plain = try {
                // ECDH between the configured private key and the device's public key yields the
                // shared secret; any failure here becomes SECRET_KEY_ESTABLISHMENT_ERROR and moves
                // on to the next key.
                val sharedSecret = try {
                    val devicePublicKeySpec = X509EncodedKeySpec(devicePublicKey)
                    val devicePublicKeyFactory = KeyFactory.getInstance("EC")
                    val devicePublicKeyObj = devicePublicKeyFactory.generatePublic(devicePublicKeySpec)
                    val keyAgreement = KeyAgreement.getInstance("ECDH")
                    keyAgreement.init(privateKey)
                    keyAgreement.doPhase(devicePublicKeyObj, true)
                    keyAgreement.generateSecret()
                } catch (e: Throwable) {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.SECRET_KEY_ESTABLISHMENT_ERROR,
                        "Shared secret generation failed",
                        e
                    )
                }

                // Concatenation KDF with SHA-256 over the shared secret
                val derivedKey = try {
                    val digest = SHA256Digest()
                    val kdf = ConcatenationKDFGenerator(digest)
                    // The second argument, a one-byte zeroed array, is fed into the KDF with the
                    // shared secret, so it is part of every derived key.
                    val kdfParams = KDFParameters(sharedSecret, ByteArray(1))
                    kdf.init(kdfParams)

                    val keyLength = 32 // AES-256
                    val derivedKey = ByteArray(keyLength)
                    // Exactly 32 bytes are drawn, giving the AES-256 key-encryption key.
                    kdf.generateBytes(derivedKey, 0, keyLength)
                    derivedKey
                } catch (e: Throwable) {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.SECRET_KEY_FORMAT_ERROR,
                        "Derived key generation failed",
                        e
                    )
                }

                // Two decryption layers: the derived key unwraps the content key, and the content
                // key then decrypts the encrypted field.
                val decryptedKey = try {
                    val aesKey = SecretKeySpec(derivedKey, "AES")
                    KeyUtils.aesDecrypt(encryptedSecretKey, aesKey)
                } catch (e: Throwable) {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                        "Secret key decryption failed",
                        e
                    )
                }

                val decryptedData = try {
                    val key = SecretKeySpec(decryptedKey, "AES")
                    KeyUtils.aesDecrypt(encryptedData, key)
                } catch (e: Throwable) {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
                        "Encrypted field decryption failed",
                        e
                    )
                }

                decryptedData
            } catch (e: Cev.Exception) {
                // try the next private key
                null
            }
            // decode re-detects the format of the plaintext, so the inner document may itself be
            // in any supported encoding. return is non-local because forEach is inline, so the
            // first key that decrypts ends the loop.
            if (plain != null) return decode(plain)
        }
        // Reached when privateKeys is empty or when every key failed somewhere between key
        // agreement and decryption.
        throw Cev.Exception(
            Cev.Exception.SdkErrorCode.CB2D_DECODING_ERROR,
            "No private key could decrypt the secret key"
        )
    }


    @Throws(Cev.Exception::class, Cev.ExpiredException::class)
    private suspend fun decodeCb2dEnabledDoc(
        data: ByteArray,
        type: Cev.Document.Type
    ): Cev.Document {
        val parsedStruct = when (type) {
            // The third constructor argument is 0 for DOC_105 and 1 for DOC_ISO.
            Cev.Document.Type.DOC_105 -> Doc105(data, resourceProvider, 0)
            Cev.Document.Type.DOC_ISO -> Doc105(data, resourceProvider, 1)
            else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Unsupported type")
        }
        // classId 0 carries a Doc105IdStruct and any other value a Doc105Struct; either way,
        // parsing the message fills the manifest's fields and extensions.
        val manifest = if (parsedStruct.classId == 0) {
            val struct = parsedStruct.struct as Doc105IdStruct
            val manifest = struct.manifest
            manifest.parse(struct.message)
            manifest
        } else {
            val struct = parsedStruct.struct as Doc105Struct
            val manifest = struct.manifest
            manifest.parse(struct.message)
            manifest
        }

        // Only the first extension of each type is used.
        val recipientsDictionariesEx = manifest.extensions.firstOrNull { it is DictionariesExtension } as DictionariesExtension?
        val encryptedFieldEx = manifest.extensions.firstOrNull { it is EncryptedFieldExtension } as EncryptedFieldExtension?
        if (configuration != null &&  parsedStruct.certificateReference == "00000000" && recipientsDictionariesEx != null && encryptedFieldEx != null) {
            return decodeAndVerifyCb2d(
                configuration,
                type,
                parsedStruct,
                manifest.fields,
                encryptedFieldEx,
                recipientsDictionariesEx
            )
        } else {
            // verify receives the certificate reference and sign timestamp, so these checks happen
            // before any field is returned.
            iDDvk(resourceProvider, keyUtils).verify(
                parsedStruct.certificateReference,
                parsedStruct.message,
                parsedStruct.header,
                parsedStruct.signature,
                parsedStruct.signDateTimestamp
            )
            // The manifest name holds 4 characters of id and then 2 of version; for example,
            // "0A0B03" gives id "0A0B" and version "03".
            return Cev.Document(type, mapOf(
                "manifestId" to manifest.name.substring(0, 4),
                "manifestVersion" to manifest.name.substring(4, 6),
                "certificateReference" to parsedStruct.certificateReference,
                "signDateTimestamp" to parsedStruct.signDateTimestamp
            ), manifest.fields.map { it.name to it.valueDecode }.toMap(), manifest.extensions.fold(mapOf<Any, Any?>()) { acc, it ->
                acc + (it.encoded as Map<Any, Any?>? ?: mapOf())
            })
        }
    }

    @Throws(Cev.Exception::class)
    override suspend fun encode(
        doctype: Cev.Document.Type,
        manifest: ByteArray,
        certificateReference: String?,
        manifestData: Map<String, Any?>
    ): ByteArray {
        // The manifest bytes must have at least three bytes: two of id followed by one of version.
        val manifestObject = Manifest(
            manifest.copyOfRange(0, 2),
            manifest[2],
            resourceProvider
        ) //[MID, MVersion] => Manifest ID is the first two bytes and manifest Version the next byte

        // A null reference means self-signing, which requires a configuration with exactly one
        // private key below.
        val certRef = certificateReference ?: "00000000"
        val encoder = when (doctype) {
            Cev.Document.Type.DOC_105 -> Encoder(
                Cev.Document.Type.DOC_105,
                manifestObject,
                certRef
            )
            Cev.Document.Type.DOC_ISO -> Encoder(
                Cev.Document.Type.DOC_ISO,
                manifestObject,
                certRef
            )
            else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "Unsupported type")
        }

        // The composed payload's length decides the header's length-field size and is written at
        // the end of the header.
        val composedManifest = manifestObject.compose(manifestData)
        val payloadSize = composedManifest.size

        val header = kotlin.run {
            try {
                // The length field uses 1 byte below 256, 2 bytes below 65536 and 4 bytes
                // otherwise.
                val headerSize = if (payloadSize < (1 shl 8)) { 1 } else if (payloadSize < (1 shl 16)) { 2 } else { 4 }
                // Each size has a version code stored in the top two bits of the tag byte: 1 byte
                // → 1, 2 bytes → 0, 4 bytes → 2.
                val version = when (headerSize) {
                    1 -> 1
                    2 -> 0
                    4 -> 2
                    else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "Invalid header length")
                }
                // Example: a 100-byte DOC_105 payload gives headerSize 1, version 1 and tag 0x40 |
                // 2 = 0x42; a 300-byte payload gives version 0 and tag 0x02. decode clears these
                // high bits before matching the type.
                val headerTag = version shl 6
                val doctypeTag: Int = when (encoder.type) {
                    Cev.Document.Type.DOC_105 -> {
                        headerTag or 2
                    }
                    Cev.Document.Type.DOC_ISO -> {
                        headerTag or 3
                    }
                    else -> {
                        throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "Unsupported type ${encoder.type} for header encoding (expected Doc105 or DocIso)")
                    }
                }
                // 15 fixed bytes for DOC_105 (1 magic, 1 tag, 6 certificate reference, 2 id, 1
                // version, 4 timestamp), plus 2 for DOC_ISO, plus the length field; for example,
                // 16 bytes for a 100-byte DOC_105 payload.
                ByteBuffer.allocate((if (encoder.type == Cev.Document.Type.DOC_105) { 15 } else { 17 }) + headerSize).let { bb ->
                    bb.put(
                        byteArrayOf(0xDE.toByte())
                    ) // magic value
                    bb.put(doctypeTag.toBytes(1, ByteOrder.BIG_ENDIAN))

                    if (encoder.type != Cev.Document.Type.DOC_105) {
                        // DOC_ISO headers carry the extra two bytes right after the tag, which
                        // accounts for the 17-byte base size.
                        bb.put(Datamatrix.encode("KFR").copyOfRange(0, 2)) // 2 bytes for KFR
                    }
                    bb.put(Datamatrix.encode(encoder.signCertRef + "0").copyOfRange(0, 6)) // 6 bytes for the encoded certificate reference
                    // The manifest name is read as hex, so "0A0B" becomes 0x0A0B and is written as
                    // 0A 0B.
                    bb.put(encoder.manifest.name.substring(0, 4).toInt(16).toBytes(2, ByteOrder.BIG_ENDIAN)) // 2 bytes for MID
                    bb.put(encoder.manifest.name.substring(4, 6).toInt(16).toBytes(1, ByteOrder.BIG_ENDIAN)) // 1 byte for MVersion

                    // Seconds since the epoch, truncated to Int; decode rejects the block once 60
                    // seconds past this value have elapsed.
                    val signDateTimestamp = ZonedDateTime.now().toInstant().epochSecond.toInt()
                    bb.put(signDateTimestamp.toBytes(4, ByteOrder.BIG_ENDIAN))
                    bb.put(payloadSize.toBytes(headerSize, ByteOrder.BIG_ENDIAN)) // 1 to 4 bytes for manifestLength
                    bb.array()
                }
            } catch (e: Throwable) {
                // Any failure while building the header, including a malformed manifest name, is
                // reported as ENCODING_ERROR with its cause.
                throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "${encoder.type} header encoding failed", e)
            }
        }
        // The signature always covers the header followed by the composed payload.
        val signature = if (certRef == "00000000")  {
            val configuration = configuration ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "Configuration is required for self-signature")
            // With several keys it would be unclear which to sign with, so anything other than one
            // key is rejected.
            if (configuration.privateKeys.size != 1) {
                throw Cev.Exception(Cev.Exception.SdkErrorCode.INVALID_CONFIGURATION, "Configuration must have only one private key for encoding")
            }
            Security.addProvider(BouncyCastleProvider())
            iDDvk.signMessageManual(header, composedManifest, configuration.privateKeys[0] as PrivateKey)
        } else {
            // Otherwise signing is delegated to iDDvk, selected by the certificate reference.
            iDDvk(resourceProvider, keyUtils).signMessage(header, composedManifest, certRef)
        }

        // The EncodingExtension's value selects the text form of header + payload + signature.
        // When it is absent, Base32 is used.
        return (manifestObject.extensions.firstOrNull { it is EncodingExtension } as EncodingExtension?)?.value.let { enc ->
            kotlin.run {
                val msg = header + composedManifest + signature
                msg
            }.let { msg ->
                when (enc) {
                    "base256" -> msg
                    "base32" -> Base32(0).encode(msg)
                    "base64" -> Base64().encode(msg)
                    "base45" -> Base45.getEncoder().encode(msg)
                    "base16" -> Base16().encode(msg)
                    // A missing EncodingExtension falls back to the same Base32 form as "base32".
                    null -> Base32(0).encode(msg)
                    else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.ENCODING_ERROR, "Unsupported encoding")
                }
            }
        }
    }

}
