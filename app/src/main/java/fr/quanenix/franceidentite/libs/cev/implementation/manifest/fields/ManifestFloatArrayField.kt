/*
 * Declares an array field whose elements are float fields and adds only a clone override. Element
 * handling is inherited from ManifestArrayField, which receives the ManifestFloatField class as
 * the element reference.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import kotlin.reflect.KClass

class ManifestFloatArrayField(fieldName: String,
                              constraints:ArrayList<Constraint>,
                              contentConstraints: ArrayList<Constraint>,
                              reference: KClass<ManifestFloatField>) :

     ManifestArrayField(fieldName, constraints, contentConstraints, reference){

    /**
     * Deep-copies both constraint lists so the copy's constraints can change without affecting
     * this field's; no value is passed to the new instance.
     */
    override fun clone(): ManifestFloatArrayField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        val contentConstraints = ArrayList(this.contentConstraints.map { it.clone() })
        return ManifestFloatArrayField(
                this.name,
                constraints,
                contentConstraints,
                ManifestFloatField::class
        )
    }
}
