/*
 * Holds the decoded fields of a Doc101 document; signedData and binSignature start empty, and the
 * Doc101 type parsers fill them and replace message after construction.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc

import java.time.OffsetDateTime

open class Doc101Struct (
    caidId: String?,
    val version: Int,
    val caId: String?,
    val certId: String?,
    val publishDate: OffsetDateTime?,
    val signDate: OffsetDateTime?,
    val docId: String?,
    var message: ByteArray,
    val document: ByteArray
) {
    var signedData: ByteArray = byteArrayOf()

    var binSignature: ByteArray = byteArrayOf()
}
