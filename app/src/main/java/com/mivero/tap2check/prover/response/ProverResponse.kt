package com.mivero.tap2check.prover.response

import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.idutils.api.toHex

/**
 * Represents a response from the verifier, containing data and a response code.
 */
data class ProverResponse(@JvmField public val data: ByteArray?, @JvmField val code: ResponseCode) {

            /**
             * Builds a response from a raw verifier answer: the last two bytes are the code,
             * the bytes before them are the data.
             */
            @Throws(Tap2CheckException::class)
            public constructor(bytes: ByteArray) : this(
                dataOf(bytes), ResponseCode(bytes.takeLast(2).toByteArray())
            )

            /**
             * Compares two ProverResponse objects for equality based on their data and response codes.
             * A null data array and an empty one are treated as equal.
             *
             * @param other the object to compare with this instance.
             * @return `true` if the other object is equal to this instance, `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                var codeEquals = false
                var dataEquals = false
                if (other is ProverResponse) {
                    codeEquals = this.code == other.code // Compare response codes
                    val otherData = other.data
                    // Data is equal when both arrays hold the same bytes, or when one is null and
                    // the other is empty.
                    dataEquals = !(!this.data.contentEquals(otherData) && (this.data != null || otherData == null || otherData.isNotEmpty()) && (otherData != null || this.data == null || this.data.isNotEmpty()))
                }
                val isEqual = codeEquals && dataEquals
                val log = "obj1: $this | obj2: $other is equals: $isEqual (codeEquals:$codeEquals , dataEquals:$dataEquals)"
                return isEqual
            }

    /**
     * Returns a hash code value for this response based on its data and code.
     *
     * @return the hash code value for this response.
     */
    override fun hashCode(): Int {
        // A null array and an empty one both hash to 0 here, matching the null-equals-empty rule
        // in equals.
        return ((this.data?.takeIf { it.isNotEmpty() }?.contentHashCode() ?: 0) * 31 + this.code.hashCode())
    }

    override fun toString(): String {
        var formattedData = this.data?.toHex()
        // An empty array prints as "[]" so it can be told apart from a null array.
        if (this.data != null && this.data.isEmpty()) {
            formattedData = this.data.contentToString()
        } else if (this.data != null && this.data.size > 20) {
            val first10 = this.data.take(10).toByteArray()
            val last10 = this.data.takeLast(10).toByteArray()
            formattedData = first10.toHex().plus("...").plus(last10.toHex())
        }
        return "Response(data=$formattedData, code=$code)"
        }

    companion object {
        @JvmField
        public val NULL: ProverResponse = ProverResponse(ByteArray(0), ResponseCode("9999"))

        /**
         * Checks the size of a raw answer and returns the data before the two code bytes,
         * or null when the answer holds only the code.
         */
        private fun dataOf(bytes: ByteArray): ByteArray? {
            val dataHex = bytes.dropLast(2).toByteArray().toHex()
            val codeHex = bytes.takeLast(2).toByteArray().toHex()

            // Fewer than 2 bytes cannot carry the two code bytes, so the answer is rejected before
            // any data is taken.
            if (bytes.size < 2) {
                throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_RESPONSE_FROM_VERIFIER_INVALID, "invalid answer from the verifier,the size is less than 2")
            }
            // An answer of exactly 2 bytes is only the code, so the data is null rather than
            // empty.
            return if (bytes.size == 2) {
                null
            } else {
                bytes.dropLast(2).toByteArray()
            }
        }
    }
}
