package fr.quanenix.franceidentite.features.beam.core

import java.util.Locale

/**
 * A signing certificate's digest as the authorized apps name it: upper-case hex pairs joined by
 * colons (moved here from the grab-bag features/main/ui/Logger.kt, which held it under a library's name).
 */
@Suppress("MagicNumber")
fun getFingerprintHash(bytes: ByteArray): String = buildString {
    for (signatureByte in bytes) {
        val hexString = Integer.toHexString(signatureByte.toInt() and 0xFF)
        if (hexString.length == 1) {
            append("0")
        }
        append(hexString)
    }
}.chunked(2).joinToString(":", postfix = "").uppercase(Locale.ROOT)
