/*
 * Array field whose items are binary fields; clone deep-copies both constraint lists and always
 * sets the content type to ManifestBinaryField, whatever class the original was built with.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import kotlin.reflect.KClass

class ManifestBinaryArrayField(name: String, constraints: ArrayList<Constraint>,
                               contentConstraints: ArrayList<Constraint>,
                               reference: KClass<*>
)
    : ManifestArrayField(name, constraints, contentConstraints, reference) {

    public override fun clone(): ManifestBinaryArrayField {
        return ManifestBinaryArrayField(
            name,
            ArrayList(constraints.map { it.clone() }),
            ArrayList(contentConstraints.map { it.clone() }),
            ManifestBinaryField::class
        )
    }
}
