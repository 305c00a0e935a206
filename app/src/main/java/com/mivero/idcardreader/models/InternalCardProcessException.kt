/*
 * Card-processing failure carrying a title, an SDK error code and an optional status word.
 */
package com.mivero.idcardreader.models

import com.mivero.idutils.api.SDKErrorCode

class InternalCardProcessException(
    val title: String?,
    override val message: String?,
    cardReaderCode: SDKErrorCode
) : Exception(message) {

    override var cause: Exception? = null
    var sw: Int? = null
    var code: Int? = -1
    var cardReaderCode: SDKErrorCode = cardReaderCode

    /**
     * Leaves title empty and copies the numeric error code; the primary constructor keeps code at
     * -1.
     */
    constructor(message: String?, cardReaderCode: SDKErrorCode) : this("", message, cardReaderCode) {
        this.code = cardReaderCode.code
        this.cardReaderCode = cardReaderCode
    }
}
