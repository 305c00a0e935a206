/*
 * Immutable holder of a status word, an optional id, payload text and an ssc value.
 */
package com.mivero.idcardreader.models

class CommandResponseModel(
    val sw: Long,
    val id: String?,
    val payload: String,
    val ssc: Int
) {
}
