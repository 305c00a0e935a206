/*
 * Holds one structured value whose shape comes from a ManifestCustomField. Its fields list is the
 * template: parseValue and setValue clone each template field, fill the clone, and store the list
 * of clones as this field's value. The wire form is a positional msgpack array that follows fields
 * in order, while the decoded form is a map from field name to decoded value. getValueDecode and
 * getValueEncode work on that list of clones, so they return null or nil until a parse or set has
 * stored one.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory
import kotlin.reflect.KClass

class ManifestObjectField(
        fieldName: String,
        constraints: ArrayList<Constraint>,
        val customField: ManifestCustomField) :
        ManifestField(fieldName, constraints){

    val fields = this.customField.fields

    // The nested fields that parsing or setting gave this field.
    @Suppress("UNCHECKED_CAST")
    private fun getValue() = value as ArrayList<ManifestField>?

    override fun clone(): ManifestObjectField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        val customField = this.customField.clone()
        return ManifestObjectField(this.name, constraints, customField)
    }

    override fun check() {
        // Runs the base check first, then the check of each nested clone.
        super.check()

        this.getValue()?.let {
            for(f in it) {
                f.check()
            }
        }
    }

    override fun getValueDecode(): Any? {
        // Builds a name-to-value map: clones named a and b holding 1 and 2.5 give {a=1, b=2.5}.
        // With duplicate names the later field wins, and an unset value gives null.
        return this.getValue()?.let { buildMap { for (mf in it) put(mf.name, mf.getValueDecode()) } }
    }

    override fun getValueEncode(): ImmutableValue {
        // Encodes the value of each nested field as an array, or nil when no value is set
        val values = this.getValue()?.let { el-> ValueFactory.newArray(el.map { it.getValueEncode()}) }
        return values ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value leaves the current value untouched
        if (!rawValue.isNilValue) {
            if(!rawValue.isArrayValue)
                throw Exception(SdkErrorCode.DECODING_ERROR, "Expected a collection of values for ManifestObjectField", null)

            val values = rawValue.asArrayValue().toList()

            val listValues = ArrayList<ManifestField>()
            // Matching is by position, so the array must have exactly one entry per template
            // field: three fields and a two-item array throw DECODING_ERROR.
            if(values.size != this.fields.size)
                throw Exception(SdkErrorCode.DECODING_ERROR, "Different len for field and value", null)

            for (index in 0 until this.fields.size) {
                // Cloning leaves the template field unchanged, so later parses start from the same
                // empty shape.
                val clone = this.fields[index].clone()
                clone.parseValue(values[index])
                listValues.add(clone)
            }

            this.value = listValues
        }

        return this.value
    }

    override fun setValue(value: Any?) {
        if(value != null) {
            if(value !is Map<*, *>)
                throw Exception(SdkErrorCode.ENCODING_ERROR, "Expected a map of values for ManifestObjectField", null)

            val listValues = ArrayList<ManifestField>()
            // Only the number of entries is checked, not their keys. A map of the right size that
            // lacks some field name passes null to that field's clone.
            if(value.size != this.fields.size)
                throw Exception(SdkErrorCode.ENCODING_ERROR, "Different length for field and value in ManifestObjectField", null)

            for (field in this.fields) {
                val clone = field.clone()
                clone.setValue(value[field.name])
                listValues.add(clone)
            }

            this.value = listValues
        }
    }

    override fun toString(): String {
        return "{" +
                "name: ${this.name}, " +
                "type: ${ManifestObjectField::class.simpleName}, " +
                "value: ${this.value}, " +
                "customField: ${this.customField}, " +
                "constraints: ${this.constraints}" +
                "}"
    }

    companion object {
        val POSSIBLE_CONSTRAINTS: Set<KClass<out Constraint>> = setOf(Nillable::class)
    }
}
