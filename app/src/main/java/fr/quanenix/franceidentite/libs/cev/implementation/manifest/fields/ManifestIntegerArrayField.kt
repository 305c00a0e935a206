/*
 * Declares an array field whose elements are integer fields and adds only a clone override.
 * Element handling is inherited from ManifestArrayField, which receives the ManifestIntegerField
 * class as the element reference.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import kotlin.reflect.KClass

class ManifestIntegerArrayField(fieldName: String,
                                constraints:ArrayList<Constraint>,
                                contentConstraints:ArrayList<Constraint>,
                                reference: KClass<ManifestIntegerField>) :

        ManifestArrayField(fieldName, constraints, contentConstraints, reference) {

    /**
     * Deep-copies both constraint lists so the copy's constraints can change without affecting
     * this field's; no value is passed to the new instance.
     */
    override fun clone(): ManifestIntegerArrayField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        val contentConstraints = ArrayList(this.contentConstraints.map { it.clone() })
        return ManifestIntegerArrayField(
                this.name,
                constraints,
                contentConstraints,
                ManifestIntegerField::class
        )
    }
}
