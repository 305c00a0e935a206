/*
 * Declares an array field whose elements are string fields and adds only a clone override. Element
 * handling is inherited from ManifestArrayField, which receives the ManifestStringField class as
 * the element reference.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import kotlin.reflect.KClass

class ManifestStringArrayField(fieldName: String,
                               constraints:ArrayList<Constraint>,
                               contentConstraints: ArrayList<Constraint>,
                               reference: KClass<ManifestStringField>) :

        ManifestArrayField(fieldName, constraints, contentConstraints, reference){

    /**
     * Deep-copies both constraint lists so the copy's constraints can change without affecting
     * this field's; no value is passed to the new instance.
     */
    override fun clone(): ManifestStringArrayField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        val contentConstraints = ArrayList(this.contentConstraints.map { it.clone() })
        return ManifestStringArrayField(
                this.name,
                constraints,
                contentConstraints,
                ManifestStringField::class
        )
    }
}
