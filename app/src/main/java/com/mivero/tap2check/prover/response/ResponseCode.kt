package com.mivero.tap2check.prover.response

import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.idutils.api.toHex

/**
 * Represents a response code from the verifier, consisting of two bytes.
 */
data class ResponseCode(private var code: ByteArray = ByteArray(2) { 0 }) {
    /**
     * Constructs a ResponseCode from a hexadecimal string.
     * @param code A hexadecimal string representing the response code (padded or cut to 4 characters).
     */
    constructor(code: String) : this() {
        this.code = try {
            // Short strings are padded with leading spaces and long ones cut to 4 characters;
            // "9000" gives bytes 0x90 and 0x00.
            val formattedCode = code.padStart(4, ' ').substring(0, 4)
            formattedCode.chunked(2).map {
                // A space or a non-hex digit fails to parse here and is turned into a
                // Tap2CheckException.
                it.toInt(16).toByte()
            }.toByteArray()
        } catch (exception: Exception) {
            exception.stackTraceToString()
            throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_RESPONSE, "invalid response format from verifier")
        }
    }

    /**
     * Compares this ResponseCode with another object for equality.
     * @param other The object to compare with this ResponseCode.
     * @return True if equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ResponseCode) {
            // Arrays are compared by content, not by reference, so two separately built codes with
            // the same bytes are equal.
            return this.code.contentEquals(other.code) && this.code.size == other.code.size
        }
        return false
    }

    /**
     * Returns a hash code value for this response code based on its bytes.
     */
    override fun hashCode(): Int {
        return code.contentHashCode()
    }

    override fun toString(): String {
        // Printed as uppercase hex, so bytes 0x90 and 0x00 show as "9000".
        return this.code.toHex().uppercase()
    }
}
