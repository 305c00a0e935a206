package fr.quanenix.franceidentite.libs.cev.implementation.parser

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.Field

/**
 * A 2D-Doc message parser: its fields by two-character code, the field that every document type
 * may hold, and how many mandatory fields the document must hold.
 */
abstract class Parser(val classId: Int) {
    @JvmField
    var document: Doc101? = null

    @JvmField
    var field: Pair<String, Field>? = null

    abstract val fields: Map<String, Field>

    @Throws(Cev.Exception::class)
    abstract fun getMandatoryCountForVersion(): Int
}
