package fr.quanenix.franceidentite.libs.cev.implementation.doc.type

/**
 * A 2D-Doc header's values by name.
 */
typealias StructProperties = Map<Any, Any?>
