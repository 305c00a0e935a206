/*
 * Parses a version-3 Doc101 document. After the base constructor runs, init splits the stored
 * document at the first 0x1F into signed data and a Base32 signature and takes the message from
 * byte 24. Any other version is rejected, and docId is exposed lazily as scope in the header map.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc.type

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101Struct

import org.apache.commons.codec.binary.Base32

class Doc101Type3(content: ByteArray): Doc101(content) {
    val data by lazy { with(clazz as Doc101Struct) {
        Data(
            scope = docId!!
        )
    }}

    init { with(clazz as Doc101Struct) {
        // Signed data and the Base32 signature are separated by 0x1F
        val doc = document.toList()
        // indexOf yields -1 when no 0x1F is present, and subList(0, -1) then throws.
        val sepIdx = doc.indexOf(0x1F.toByte())
        val signedData = doc.subList(0, sepIdx).toByteArray()
        val binSign = doc.subList(sepIdx + 1, doc.size).toByteArray().decodeToString().let {
            // Pads with '=' to a multiple of 4; a 13-character signature gets three, becoming 16.
            if(it.length % 4 == 0) it else it + "=".repeat(4 - (it.length % 4))
        }.run {
            Base32(0).decode(this)
        }
        val msg = document.copyOfRange(24, doc.size)

        this.signedData = signedData
        this.binSignature = binSign!!
        this.message = msg
        // Checked after the fields are written, so a wrong version still makes construction throw.
        if (version != 3) {
            throw Exception(
                SdkErrorCode.DECODING_ERROR,
                "Invalid Version $version for Doc101 Type3 (expected 3)",
                null
            )
        }
    }}

    override fun getHeaderData(): StructProperties {
        return super.getHeaderData().toMutableMap().also {
            it["scope"] = data.scope
        }.toMap()
    }

    data class Data(
        val scope: String
    )
}
