/*
 * Base for fields that always take exactly size bytes: parse copies that slice into value and
 * returns the index just after it.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import fr.quanenix.franceidentite.libs.cev.Cev
import java.io.Serializable

internal abstract class FixedLengthField(
    final override val name: FieldName,
    val size: Int,
    final override val isMandatory: Boolean
) : Field {
    final override lateinit var value: Serializable

    @Throws(Cev.Exception::class)
    override fun parse(i: Int, message: ByteArray): Int {
        // For example i = 10 and size = 8 copy bytes 10–17 and return 18.
        val index = i + size
        this.value = message.copyOfRange(i, index)
        return index
    }
}
