/*
 * Collects small standalone helpers: adding a suppressed exception, gathering the basic directives
 * from a kotlinx-datetime format tree, validating header names and values and building okhttp
 * Headers from them, joining parts with dots, and rendering a stack trace as text. The header
 * helpers chain: of trims each entry, then checks each name with checkName and each value with
 * checkValue before constructing Headers.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.main.ui

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import kotlin.collections.builders.ListBuilder
import kotlin.internal.PlatformImplementations
import kotlin.internal.jdk7.JDK7PlatformImplementations
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure
import okhttp3.Headers
import okhttp3.internal.Util

public fun Throwable.addSuppressed(exception: Throwable) {
    // Adding an exception to itself is skipped.
    if (this !== exception) {
        val sdk = JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion
        // A null SDK version falls to the direct call below.
        if (sdk != null && sdk < 19) {
            // Older platforms: reach Throwable.addSuppressed through reflection
            val suppressed: Method? = PlatformImplementations.ReflectThrowable.addSuppressed
            if (suppressed != null) {
                suppressed.invoke(this, exception)
            }
        } else {
            this.addSuppressed(exception)
        }
    }
}

/**
 * Walks the format tree depth-first, adding each basic structure's directive in order; constant
 * parts and unmatched types add nothing. For example, Concatenated[Basic(a), Constant,
 * Optional(Basic(b))] yields [a's directive, b's directive].
 */
public fun `basicFormats$lambda$2$rec`(builder: ListBuilder<Any?>, structure: FormatStructure<*>) {
    if (structure is BasicFormatStructure) {
        builder.add(structure.directive)
    } else if (structure is ConcatenatedFormatStructure) {
        for (format in structure.formats) {
            `basicFormats$lambda$2$rec`(builder, format)
        }
    } else if (structure !is ConstantFormatStructure) {
        if (structure is SignedFormatStructure) {
            `basicFormats$lambda$2$rec`(builder, structure.format)
        } else if (structure is AlternativesParsingFormatStructure) {
            // The main format is visited before the alternatives, so its directives come first.
            `basicFormats$lambda$2$rec`(builder, structure.mainFormat)
            for (format in structure.formats) {
                `basicFormats$lambda$2$rec`(builder, format)
            }
        } else if (structure is OptionalFormatStructure) {
            `basicFormats$lambda$2$rec`(builder, structure.format)
        }
    }
}

public fun checkName(name: String) {
    if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
    }
    for (i in 0 until name.length) {
        val c = name[i]
        // Only characters 0x21 to 0x7E pass, so "X Y" fails at index 1 with 0x20.
        if ('!' > c || c >= '\u007f') {
            throw IllegalArgumentException(
                Util.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
        }
    }
}

public fun checkValue(value: String, name: String) {
    for (i in 0 until value.length) {
        val c = value[i]
        // Like names but also allowing space and tab, so the range is 0x20 to 0x7E plus tab.
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            // The value itself is left out of the message for sensitive headers
            val message = StringBuilder()
                .append(Util.format("Unexpected char %#04x at %d in %s value", c.code, i, name))
                .append(if (Util.isSensitiveHeader(name)) "" else ": " + value)
                .toString()
            throw IllegalArgumentException(message)
        }
    }
}

public fun of(vararg namesAndValues: String?): Headers {
    if (namesAndValues.size % 2 != 0) {
        throw IllegalArgumentException("Expected alternating header names and values")
    }
    // Works on a clone, so the caller's array is never trimmed in place.
    val copy = namesAndValues.clone() as Array<String?>
    for (index in copy.indices) {
        val value = copy[index] ?: throw IllegalArgumentException("Headers cannot be null")
        // Trimming happens before validation, so " a " is checked and stored as "a".
        copy[index] = value.trim()
    }
    val trimmed = copy as Array<String>
    // Even indices hold names and odd indices hold values; the earlier size check keeps i + 1 in
    // range.
    for (i in trimmed.indices step 2) {
        val name = trimmed[i]
        val value = trimmed[i + 1]
        checkName(name)
        checkValue(value, name)
    }
    return Headers(trimmed)
}

public fun serialize(vararg parts: String?): String {
    val builder = StringBuilder()
    for (i in parts.indices) {
        // Null parts become empty, so ("a", null, "c") gives "a..c" and no parts give "".
        builder.append(parts[i] ?: "")
        if (i != parts.size - 1) {
            builder.append(".")
        }
    }
    return builder.toString()
}

/**
 * Extension to print stacktrace to String
 */
public fun Exception.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    // Flushing pushes any buffered text into the StringWriter before it is read.
    pw.flush()
    return sw.toString()
}
