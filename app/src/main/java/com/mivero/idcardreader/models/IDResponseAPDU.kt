package com.mivero.idcardreader.models

import android.annotation.SuppressLint
import com.mivero.idutils.api.SDKErrorCode
import com.mivero.idutils.api.toHex
import java.io.Serializable
import java.util.Arrays
import java.util.regex.Pattern

class IDResponseAPDU @Throws(CloneNotSupportedException::class) constructor(
    apdu: ByteArray,
    ssc: Int
) : Serializable {
    var ssc: Int = -1
    /** Byte array representation of this response APDU. Defensive copy.  */
    val apdu: ByteArray

    /**
     * Creates a `ResponseAPDU` from its byte representation.
     *
     * @param apdu the byte array containing the response APDU
     * @throws IllegalArgumentException if `apdu` is less than 2 bytes long
     * @see ResponseAPDU
     */
    init {
        // The clone is taken before validation so later changes to the caller's array cannot
        // affect this response.
        val clon = apdu.clone()

        if (clon.size < 2) {
            throw IllegalArgumentException("apdu must be at least 2 bytes long")
        }

        this.apdu = clon
        this.ssc = ssc
    }


    /**
     * Compares this object with the specified object for equality. Returns
     * `true` if and only if the other object is an instance of the
     * same class and holds an identical byte array in the response APDU.
     * Otherwise, it returns `false`.
     *
     *
     * @param obj the object to be compared.
     * @return true if the specified object is equal to this object.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is IDResponseAPDU) {
            return false
        }
        val other = obj
        // Equality and hashCode use only the bytes; ssc is ignored, so two responses differing
        // only in ssc compare equal.
        return apdu.contentEquals(other.apdu)
    }

    /**
     * Returns a copy of the byte array representation of this response APDU
     * &mdash;&nbsp;the concatenation of the data bytes and the status word
     * bytes.
     *
     * @return a defensive copy of the byte array representation of this
     * response APDU.
     */
    fun getBytes(): ByteArray {
        return apdu.clone()
    }

    /**
     * Gets the status word (SW1 SW2). A normal return is coded `0x9000`.
     *
     * @return the status word
     */
    fun getSW(): Int {
        // shl binds looser than and, so this is (0xFF and byte) shl 8, e.g. bytes 90 00 give
        // 0x9000.
        val sw1 = 0x000000FF and apdu[apdu.size - 2].toInt() shl 8
        val sw2 = 0x000000FF and apdu[apdu.size - 1].toInt()
        return sw1 or sw2
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(apdu)
    }

    /**
     * Returns a string representation of this object -
     *
     *
     *  * the size of the byte array representation in bytes
     *  * the status work in hexadecimal.
     *
     *
     *
     * @return a string representation of this object.
     */
    override fun toString(): String {
        return "ResponseAPDU: " + apdu.size + " bytes, SW=" + Integer.toHexString(getSW())
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(InternalCardProcessException::class)
    fun verifyAPDU(length: Int, tag: String) {
        var response = this.apdu.toHex()

        // length counts hex characters, two per byte; -1 disables the size check.
        if (length != -1 && response.length > length)
            throw InternalCardProcessException(
                "The response is too big",
                SDKErrorCode.PACE_CARD_ACCESS_ERROR
            )

        // tag is inserted into the regex unescaped, and the hex from toHex must be uppercase to
        // match.
        val structure = "^$tag([0-9A-F])*$"
        val patt: Pattern = Pattern.compile(structure)
        if (!patt.matcher(response).matches())
            throw InternalCardProcessException(
                "The response does not match the tag",
                SDKErrorCode.PACE_CARD_ACCESS_ERROR
            )

        if (response.length > 4) {
            // The second byte is read as the data length; the last 4 hex characters are the status
            // word and the first 4 the tag and length.
            val size = response.substring(2, 4).toInt(16)
            if (response.length - 8 > 2 * size) {
                // Anything between the declared data and the status word must be all zeros, e.g.
                // tag 7C, length 02, then 4 data characters, 00 padding, 9000.
                val paddingStruct = response.substring(4 + 2 * size, response.length - 4)
                val paddingPattern = "^0{" + paddingStruct.length + "}$"
                val paddingPatt: Pattern = Pattern.compile(paddingPattern)
                if (!paddingPatt.matcher(paddingStruct).matches())
                    throw InternalCardProcessException(
                        "The response does not match the pad",
                        SDKErrorCode.PACE_CARD_ACCESS_ERROR
                    )
            } else if (response.length - 8 != 2 * size)
                throw InternalCardProcessException(
                    "The card response count does not match the response size",
                    SDKErrorCode.PACE_CARD_ACCESS_ERROR
                )
        }
    }
}
