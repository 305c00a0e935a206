/*
 * String helpers that filter characters, recase words or name parts, collapse or strip whitespace,
 * check email shape and decode base64url. Each one returns a new string or array and leaves the
 * receiver unchanged.
 */
package fr.quanenix.franceidentite.core.utils.string

import android.util.Base64
import java.util.regex.Pattern

fun String.sanitize(): String {
    val stringBuilder = StringBuilder()
    for (c in this) {
        // Keeps printable ASCII, U+00A0 to U+00FF and Latin Extended-A, and drops all other
        // characters, e.g. "a\tb€" becomes "ab".
        when (c) {
            in ' '..'~', in '\u00a0'..'\u00ff', in 'Ā'..'ſ' -> stringBuilder.append(c)
        }
    }
    return stringBuilder.toString()
}

/**
 * Only whitespace starts a new word, so "jean-pierre o'neil" becomes "Jean-pierre O'neil".
 */
fun String.capitalizedWords(): String {
    val stringBuilder = StringBuilder()
    var capitalize = true
    for (c in this) {
        if (c.isWhitespace()) {
            capitalize = true
            stringBuilder.append(c)
        } else if (capitalize) {
            capitalize = false
            stringBuilder.append(c.toString().uppercase())
        } else {
            stringBuilder.append(c.toString().lowercase())
        }
    }
    return stringBuilder.toString()
}

/**
 * Any non-letter starts a new part, so "jean-pierre o'neil" becomes "Jean-Pierre O'Neil".
 */
fun String.capitalizedName(): String {
    val stringBuilder = StringBuilder()
    var capitalize = true
    for (c in this) {
        if (c.isLetter()) {
            if (capitalize) {
                capitalize = false
                stringBuilder.append(c.toString().uppercase())
            } else {
                stringBuilder.append(c.toString().lowercase())
            }
        } else {
            capitalize = true
            stringBuilder.append(c)
        }
    }
    return stringBuilder.toString()
}

/**
 * Same rule as capitalizedName: each letter after a non-letter is uppercased, and every other
 * letter is lowercased.
 */
fun String.capitalizedNames(): String {
    val stringBuilder = StringBuilder()
    var capitalize = true
    for (c in this) {
        if (c.isLetter()) {
            if (capitalize) {
                capitalize = false
                stringBuilder.append(c.toString().uppercase())
            } else {
                stringBuilder.append(c.toString().lowercase())
            }
        } else {
            capitalize = true
            stringBuilder.append(c)
        }
    }
    return stringBuilder.toString()
}

/**
 * Each run of whitespace becomes one space, and then the ends are trimmed, e.g. "  a \n b "
 * becomes "a b".
 */
fun String.cleanSpaces(): String {
    val pattern = Pattern.compile("\\s+")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll(" ").trim()
}

/**
 * The lookahead caps the whole text at 5 to 254 characters. The local part starts alphanumeric and
 * runs to 64 characters, and the domain needs at least one dot, with each label starting
 * alphanumeric.
 */
val emailPattern: Pattern =
    Pattern.compile("(?=.{5,254}\$)(^[a-zA-Z0-9][a-zA-Z0-9+._%\\-]{0,63}@[a-zA-Z0-9][a-zA-Z0-9\\-]*(?:\\.[a-zA-Z0-9][a-zA-Z0-9\\-]*)+$)")


/**
 * Deletes every whitespace run, e.g. "12 34\t5" becomes "12345".
 */
fun String.removeSpaces(): String {
    val pattern = Pattern.compile("\\s+")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("").trim()
}

/**
 * The bytes of a base64url text (RFC 4648 section 5), its padding optional, as in a JWT.
 */
fun String.decodeBase64Url(): ByteArray = Base64.decode(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
