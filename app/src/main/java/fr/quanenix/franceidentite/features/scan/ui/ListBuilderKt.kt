/*
 * Top-level helpers grouped in one file: time-unit conversion for doubles and longs, builders that
 * validate serial names before creating serialization descriptors, range-based equality and
 * printing over a slice of a backing array, ALPN protocol encoding, a runtime check, and clearing
 * an array range. The functions share no state and can be called in any order.
 */
@file:JvmName("ListBuilderKt")

package fr.quanenix.franceidentite.features.scan.ui

import kotlin.time.DurationUnit
import kotlin.uuid.UuidKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.checkNameIsNotAPrimitive
import okhttp3.Protocol
import okio.Buffer
import java.io.EOFException

/**
 * Asks how many target units one source unit holds. Seconds to milliseconds gives 1000, so 1.5
 * becomes 1500.0. Milliseconds to seconds truncates to 0, so it divides by the reverse ratio
 * instead: 1500.0 / 1000 = 1.5.
 */
fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val targetTimeUnit = targetUnit.timeUnit
    val sourceTimeUnit = sourceUnit.timeUnit
    val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (convert > 0L) {
        return value * convert
    }
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

/**
 * TimeUnit.convert truncates toward zero when moving to a coarser unit, so 1999 ms becomes 1 s. It
 * saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
 */
fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun PrimitiveSerialDescriptor(name: String, kind: PrimitiveKind): PrimitiveSerialDescriptor {
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    // Runs after the blank check, so only non-blank names reach it.
    checkNameIsNotAPrimitive(name)
    return kotlinx.serialization.internal.PrimitiveSerialDescriptor(name, kind)
}

/**
 * Compares array[offset until offset+length] with other using equals. A size mismatch fails at
 * once, and a zero length against an empty list gives true.
 */
fun `_access$subarrayContentEquals`(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length != other.size) {
        return false
    }
    for (index in 0 until length) {
        if (array[offset + index] != other[index]) {
            return false
        }
    }
    return true
}

fun `_access$subarrayContentToString`(
    array: Array<out Any?>,
    offset: Int,
    length: Int,
    thisCollection: AbstractMutableList<*>,
): String {
    // The capacity is only a starting estimate; the builder grows as needed.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // Identity check so that a list that contains itself prints a placeholder instead of
        // recursing forever.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
    // Keeps the input order. For example, [HTTP_1_0, HTTP_1_1] gives ["http/1.1"].
    return protocols.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.protocol }
}

fun buildClassSerialDescriptor(
    name: String,
    descriptors: Array<out SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptorImpl {
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(name)
    // The action must run before the element count is read, so the descriptor sees every element
    // it added.
    builderAction(builder)
    return SerialDescriptorImpl(
        name, StructureKind.MAP.`INSTANCE$1`, builder.elementNames.size, descriptors.toList(), builder
    )
}

fun buildSerialDescriptor(
    serialName: String,
    kind: UuidKt,
    descriptors: Array<out SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.MAP.`INSTANCE$1`) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, descriptors.toList(), builder)
}

/**
 * Applies the same checks as buildSerialDescriptor but runs no action, so the builder stays as
 * freshly constructed.
 */
fun `buildSerialDescriptor$default`(
    serialName: String,
    kind: UuidKt,
    descriptors: Array<out SerialDescriptor>,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.MAP.`INSTANCE$1`) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, descriptors.toList(), builder)
}

/**
 * Writes each name as a one-byte length followed by its UTF-8 bytes, all concatenated. ["h2"]
 * becomes 2, 'h', '2'. writeByte keeps only the low 8 bits of the length.
 */
@Throws(EOFException::class)
fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
    return Buffer().apply {
        for (protocol in alpnProtocolNames(protocols)) {
            writeByte(protocol.length)
            writeUtf8(protocol)
        }
    }.readByteArray()
}

fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun isAndroid(): Boolean {
    // A missing property yields null, which compares unequal, so the result is false.
    return System.getProperty("java.vm.name") == "Dalvik"
}

/**
 * Nulls fromIndex inclusive to toIndex exclusive. An empty or reversed range does nothing, and
 * out-of-bounds indices throw.
 */
fun <E> Array<E?>.resetRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
