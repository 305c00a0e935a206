/*
 * Holds an encoding constraint from a manifest value, accepting only c40 in either case and
 * normalising it to lowercase; check accepts any input.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints

import fr.quanenix.franceidentite.libs.cev.Cev

internal class Encoding(s: String?) : Constraint() {
    /**
     * Both spellings become "c40", so clone, which passes the normalised value back in, always
     * rebuilds successfully.
     */
    val encoding = when (s) {
        "c40", "C40" -> "c40"
        null -> throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Encoding constraint requires a value")
        else -> throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Unsupported encoding constraint value $s, expected c40")
    }

    override fun clone(): Constraint {
        return Encoding(encoding)
    }

    override fun getValue(): Any {
        return encoding
    }

    override fun check(o: Any): Boolean {
        return true
    }
}
