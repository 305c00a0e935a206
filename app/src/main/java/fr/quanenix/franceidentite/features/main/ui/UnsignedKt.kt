/*
 * Gathers unrelated helpers: a String-to-RequestBody converter, an iterator driven by a suspending
 * block, a datetime parser builder for space- and zero-padded unsigned integers, an unsigned
 * Long-to-Double conversion, and an abstract base that looks up a KeyFactory. The parser builder
 * nests ParserStructure alternatives, one per accepted width, each leaf built by the private
 * helper around one UnsignedIntConsumer. The pieces share no state.
 */
package fr.quanenix.franceidentite.features.main.ui

import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.sequences.SequenceBuilderIterator
import kotlin.text.Charsets
import kotlinx.datetime.internal.format.parser.AssignableField
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer
import kotlinx.datetime.internal.format.parser.concat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jose4j.lang.JoseException

@JvmName("create")
public fun String.toRequestBody(contentType: MediaType?): RequestBody {
    // If the media type names no charset, UTF-8 is used and added to the type, so the declared
    // charset matches the encoded bytes. A null type gives UTF-8 bytes with no type.
    var mediaType: MediaType? = contentType
    var charset: Charset = Charsets.UTF_8
    if (mediaType != null) {
        val resolved = mediaType.charset()
        if (resolved == null) {
            mediaType = "$mediaType; charset=utf-8".toMediaType()
        } else {
            charset = resolved
        }
    }
    val bytes = this.toByteArray(charset)
    return bytes.toRequestBody(mediaType, 0, bytes.size)
}

internal fun <T> iterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The iterator is both receiver and completion, so each yield suspends into it and the block's
    // end finishes iteration. The block does not start until the iterator is first queried.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

internal fun <Target> spaceAndZeroPaddedUnsignedInt(minLength: Int?, maxLength: Int?, optionalGroupEmptyValue: Int?, setter: AssignableField<Target, Int>, name: String, unicodeMinusSignIsAllowed: Boolean): ParserStructure<Target> {
    // A permitted minus sign takes one extra character at both bounds, e.g. minLength 2 and
    // maxLength 4 become 3 and 5; a null maxLength means no upper bound.
    val stdMinLength = (minLength ?: 1) + if (unicodeMinusSignIsAllowed) 1 else 0
    val stdMaxLength = maxLength?.let { it + if (unicodeMinusSignIsAllowed) 1 else 0 } ?: Int.MAX_VALUE
    val fixedLength = optionalGroupEmptyValue ?: 0
    val intermediate = minOf(stdMaxLength, fixedLength)

    // When the padded width is not above the minimum, no space-padded variants are needed and one
    // parser covers the whole length range.
    if (stdMinLength >= intermediate) {
        return spaceAndZeroPaddedUnsignedIntNumberOfRequiredLengths(
            unicodeMinusSignIsAllowed, setter, name, stdMinLength, stdMaxLength
        )
    }

    var minIntermediateLength = stdMinLength
    var intermediateValueOnErrorToContinue = spaceAndZeroPaddedUnsignedIntNumberOfRequiredLengths(
        unicodeMinusSignIsAllowed, setter, name, minIntermediateLength, minIntermediateLength
    )

    // Each pass offers a number of exactly the next length, or a space before the previous
    // structure. Arguments run left to right, so both bounds get the incremented value. With min 1
    // and fixedLength 3 this accepts "123", " 12" or "  1", always three characters wide.
    while (minIntermediateLength < intermediate) {
        intermediateValueOnErrorToContinue = ParserStructure(
            emptyList(),
            listOf(
                spaceAndZeroPaddedUnsignedIntNumberOfRequiredLengths(
                    unicodeMinusSignIsAllowed, setter, name, ++minIntermediateLength, minIntermediateLength
                ),
                listOf(
                    ParserStructure(listOf(PlainStringParserOperation(" ")), emptyList()),
                    intermediateValueOnErrorToContinue
                ).concat()
            )
        )
    }

    // When the padded width exceeds the maximum length, the surplus spaces are required literally
    // before the number.
    if (fixedLength > stdMaxLength) {
        val spaces = " ".repeat(fixedLength - stdMaxLength)
        intermediateValueOnErrorToContinue = listOf(
            ParserStructure(listOf(PlainStringParserOperation(spaces)), emptyList()),
            intermediateValueOnErrorToContinue
        ).concat()
    } else if (fixedLength != stdMaxLength) {
        // When the padded width is below the maximum, unpadded numbers from fixedLength + 1 up to
        // the maximum are also accepted.
        intermediateValueOnErrorToContinue = ParserStructure(
            emptyList(),
            listOf(
                spaceAndZeroPaddedUnsignedIntNumberOfRequiredLengths(
                    unicodeMinusSignIsAllowed, setter, name, fixedLength + 1, stdMaxLength
                ),
                intermediateValueOnErrorToContinue
            )
        )
    }

    return intermediateValueOnErrorToContinue
}

@JvmName("spaceAndZeroPaddedUnsignedInt\$numberOfRequiredLengths")
private fun <Target> spaceAndZeroPaddedUnsignedIntNumberOfRequiredLengths(
    unicodeMinusSignIsAllowed: Boolean,
    assignableField: AssignableField<Target, Int>,
    groupId: String,
    inspectedMinLength: Int,
    inspectedMaxLength: Int,
): ParserStructure<Target> {
    // The maximum must leave room for at least one digit after any sign; otherwise check throws
    // IllegalStateException.
    check(inspectedMaxLength >= 1 + (if (unicodeMinusSignIsAllowed) 1 else 0))
    return ParserStructure(
        buildList {
            if (unicodeMinusSignIsAllowed) {
                add(PlainStringParserOperation("-"))
            }

            // The consumer's bounds drop the one character counted for the '-' sign.
            add(
                element = NumberSpanParserOperation(
                    listOf(
                        UnsignedIntConsumer(
                            inspectedMinLength - if (unicodeMinusSignIsAllowed) 1 else 0,
                            inspectedMaxLength - if (unicodeMinusSignIsAllowed) 1 else 0,
                            assignableField,
                            groupId,
                            unicodeMinusSignIsAllowed,
                        )
                    )
                )
            )
        },
        emptyList()
    )
}

// Splits the value so the sign bit is treated as a magnitude bit
public fun ulongToDouble(value: Long): Double {
    // ushr keeps the top 53 bits as a non-negative Long, which converts to Double exactly, then
    // scales back by 2^11. For example, -1 gives (2^53 - 1) * 2048 + 2047, about 1.8e19.
    val highPartAsDouble = (value ushr 11).toDouble() * 2048.0
    val lowPartAsDouble = (value and 2047L).toDouble()

    return highPartAsDouble + lowPartAsDouble
}

abstract class UnsignedKt {
    /**
     * Subclasses supply the algorithm name passed to KeyFactory.getInstance.
     */
    abstract fun getAlgorithm(): String

    @Throws(JoseException::class)
    fun getKeyFactory(): KeyFactory {
        val algorithm = getAlgorithm()
        // Lookup failures are rethrown as JoseException with the original exception as cause.
        try {
            return KeyFactory.getInstance(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            throw JoseException("Couldn't find $algorithm KeyFactory! $e", e)
        } catch (e: NoSuchProviderException) {
            throw JoseException("Cannot get KeyFactory instance with provider null", e)
        }
    }
}
