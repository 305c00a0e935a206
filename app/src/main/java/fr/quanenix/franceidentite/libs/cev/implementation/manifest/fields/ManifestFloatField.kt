/*
 * Holds one float in a manifest: parseValue turns a msgpack float into a Kotlin Float, and
 * getValueEncode turns any numeric value back into a msgpack float. A nil raw value keeps the
 * value already held, and an unset value encodes as nil.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Max
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Min
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory
import kotlin.reflect.KClass

class ManifestFloatField(fieldName: String, constraints:ArrayList<Constraint>) :
        ManifestField(fieldName, constraints){

    override fun clone(): ManifestFloatField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        return ManifestFloatField(this.name, constraints)
    }

    override fun getValueEncode(): ImmutableValue {
        // Goes through toString, so any value whose text parses as a float works: a Double 2.5
        // gives "2.5", then 2.5f. Text that is not a number throws NumberFormatException.
        return this.value?.let { ValueFactory.newFloat(it.toString().toFloat()) } ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value leaves the current value untouched
        if(!rawValue.isNilValue) {
            // Only msgpack floats are accepted; an integer such as 3 is rejected with
            // DECODING_ERROR rather than widened.
            if(rawValue.isFloatValue)
                this.value = rawValue.asFloatValue().toFloat()
            else
                throw Exception(SdkErrorCode.DECODING_ERROR, "Expected float value for ManifestFloatField", null)
        }

        return this.value
    }

    companion object {
        val POSSIBLE_CONSTRAINTS: Set<KClass<out Constraint>> = setOf(Nillable::class, Max::class, Min::class)
    }
}
