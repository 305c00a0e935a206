/*
 * Holds a list of nested objects that all share one custom type. parseValue and setValue build a
 * fresh ManifestObjectField per element from cloned content constraints and a cloned
 * contentCustomType, then pass the element to it, so the template itself is never filled in. The
 * held value is the resulting list, replaced as a whole on each successful call.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import org.msgpack.value.Value

class ManifestObjectArrayField(
        fieldName: String,
        constraints: ArrayList<Constraint>,
        contentConstraints: ArrayList<Constraint>,
        val contentCustomType: ManifestCustomField) :
        ManifestArrayField(fieldName, constraints, contentConstraints, ManifestObjectField::class){

    /**
     * Clones the custom type as well as the constraints, so the copy and this field never share
     * nested field templates.
     */
    override fun clone(): ManifestObjectArrayField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        val contentConstraints = ArrayList(this.contentConstraints.map { it.clone() })
        val contentCustomType = this.contentCustomType.clone()
        return ManifestObjectArrayField(
                this.name,
                constraints,
                contentConstraints,
                contentCustomType
        )
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value leaves the current value untouched
        if(!rawValue.isNilValue) {
            if(!rawValue.isArrayValue)
                throw Exception(SdkErrorCode.DECODING_ERROR, "Expected a collection of values for ManifestObjectArrayField", null)

            // Each element gets its own object field with an empty name. An empty array yields an
            // empty list, and an element that fails to parse throws before this.value changes.
            val values = rawValue.asArrayValue().toList()
            val listValues = ArrayList<ManifestField>();
            for (value in values) {
                // Clone to create a new instance
                val clone = ManifestObjectField("", ArrayList(this.contentConstraints.map { it.clone() }), this.contentCustomType.clone())
                clone.parseValue(value)
                listValues.add(clone)
            }

            this.value = listValues
        }

        return this.value
    }

    override fun setValue(value: Any?) {
        // Null keeps the current value, matching nil in parseValue. Anything else must be a
        // Collection whose items are each passed to a new object field's setValue.
        if(value != null) {
            if(value !is Collection<*>)
                throw Exception(SdkErrorCode.ENCODING_ERROR, "Expected a collection of values for ManifestObjectArrayField", null)

            val listValues = ArrayList<ManifestField>()
            for (item in value) {
                val clone = ManifestObjectField("", ArrayList(this.contentConstraints.map { it.clone() }), this.contentCustomType.clone())
                clone.setValue(item)
                listValues.add(clone)
            }

            this.value = listValues
        }
    }
}
