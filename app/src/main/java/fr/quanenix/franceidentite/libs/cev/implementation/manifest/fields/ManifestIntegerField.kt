/*
 * Holds one integer in a manifest: parseValue reads a msgpack integer into a Kotlin Int, and
 * getValueEncode writes it back. A nil raw value keeps the value already held, and an unset value
 * encodes as nil.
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

class ManifestIntegerField(fieldName: String, constraints:ArrayList<Constraint>) :
        ManifestField(fieldName, constraints){

    override fun clone(): ManifestIntegerField {
        val constraints = ArrayList(this.constraints.map { it.clone() })
        return ManifestIntegerField(this.name, constraints)
    }

    override fun getValueEncode(): ImmutableValue {
        return this.value?.let {
            // Casts rather than converts, so the held value must be an Int. One set through
            // parseValue always is, but a Long or Double here throws ClassCastException.
            ValueFactory.newInteger(it as Int)
        } ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value leaves the current value untouched
        if(!rawValue.isNilValue) {
            // Other msgpack types, floats included, raise DECODING_ERROR; storing the result as an
            // Int keeps it compatible with the cast in getValueEncode.
            if(rawValue.isIntegerValue)
                this.value = rawValue.asIntegerValue().toInt()
            else
                throw Exception(SdkErrorCode.DECODING_ERROR, "Expected integer value for ManifestIntegerField", null)
        }

        return this.value
    }

    companion object {
        val POSSIBLE_CONSTRAINTS: Set<KClass<out Constraint>> = setOf(Nillable::class, Max::class, Min::class)
    }
}
