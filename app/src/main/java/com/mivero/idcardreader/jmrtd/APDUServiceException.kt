/*
 * Exception carrying a card status word in sw, which stays -1 unless the (message, sw) constructor
 * sets it after delegating.
 */
package com.mivero.idcardreader.jmrtd

class APDUServiceException : Exception {
    var sw: Int
    override val message: String
    override val cause: Exception?

    constructor(message: String, cause: Exception?) : super(message, cause) {
        this.message = message
        this.cause = cause
        this.sw = -1
    }

    constructor(message: String): this(message, null)

    constructor(message: String, sw: Int) : this(message) {
        this.sw = sw
    }
}
