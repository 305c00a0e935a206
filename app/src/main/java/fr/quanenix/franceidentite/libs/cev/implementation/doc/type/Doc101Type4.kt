/*
 * Parses a version-4 Doc101 document the same way as the version-3 parser. The stored document is
 * split at the first 0x1F into signed data and a Base32 signature, and the message starts at byte
 * 26. docId and caId are exposed lazily as scope and country and added to the header map.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc.type

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101Struct

import org.apache.commons.codec.binary.Base32

public class Doc101Type4(content: ByteArray): Doc101(content) {
    /**
     * Both docId and caId are force-unwrapped on first access, so a null in either throws then
     * rather than during construction.
     */
    val data by lazy { with(clazz as Doc101Struct) {
        Data(
            scope = docId!!,
            country = caId!!
        )
    }}

    init { with(clazz as Doc101Struct) {
        // Signed data and the Base32 signature are separated by 0x1F
        val doc = document.toList()
        // Without a 0x1F separator indexOf gives -1, and the subList call below throws.
        val sepIdx = doc.indexOf(0x1F.toByte())
        val signedData = doc.subList(0, sepIdx).toByteArray()
        val binSign = doc.subList(sepIdx + 1, doc.size).toByteArray().decodeToString().let {
            if(it.length % 4 == 0) it else it + "=".repeat(4 - (it.length % 4))
        }.run {
            Base32(0).decode(this)
        }

        // Unlike the version-3 parser, the message here starts at byte 26 and runs to the end of
        // document.
        val msg = document.copyOfRange(26, doc.size)

        this.signedData = signedData
        this.binSignature = binSign!!
        this.message = msg
        if (version != 4) {
            throw Exception(
                SdkErrorCode.DECODING_ERROR,
                "Invalid Version $version for Doc101 Type4 (expected 4)",
                null
            )
        }
    }}

    override fun getHeaderData(): StructProperties {
        // Reading data here triggers the lazy initializer, so a null docId or caId throws from
        // this call.
        return super.getHeaderData().toMutableMap().also {
            it["scope"] = data.scope
            it["country"] = data.country
        }.toMap()
    }

    data class Data(
        val scope: String,
        val country: String
    )
}
