/*
 * Array form of the timestamp field. Only clone is specialised: it builds a new instance with
 * cloned constraints and content constraints, and it always passes ManifestTimestampField as the
 * element reference.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint

import kotlin.reflect.KClass

/**
 * A timestamp array field.
 *
 */
internal class ManifestTimestampArrayField(name: String, constraints: ArrayList<Constraint>, contentConstraints: ArrayList<Constraint>, reference: KClass<*>) :
    ManifestArrayField(name, constraints, contentConstraints, reference) {
    override fun clone(): ManifestTimestampArrayField {
        return ManifestTimestampArrayField(
            this.name, ArrayList(this.constraints.map { it.clone() }),
            ArrayList(this.contentConstraints.map { it.clone() }), ManifestTimestampField::class
        )
    }
}
