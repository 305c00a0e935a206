/*
 * A message field as parsers hold it: its name, parsed value, whether mandatory, and its byte
 * parser.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import fr.quanenix.franceidentite.libs.cev.Cev

interface Field
{
    val name: FieldName

    @Throws(Cev.Exception::class)
    fun parse(index: Int, data: ByteArray): Int

    val value: Any

    val isMandatory: Boolean
}
