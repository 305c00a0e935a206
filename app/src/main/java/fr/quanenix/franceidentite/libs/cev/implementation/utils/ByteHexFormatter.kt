/*
 * Formats a byte as two uppercase hex digits, so -1 becomes FF.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.utils

/**
 * Hex formatter for Byte
 */
internal object ByteHexFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String {
        return "%02X".format(value)
    }
}
