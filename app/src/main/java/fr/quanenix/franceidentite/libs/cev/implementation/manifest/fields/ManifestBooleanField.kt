/*
 * Holds a true/false field read from and written to MessagePack booleans, accepting only the
 * nillable constraint; decoding and setting come from ManifestField.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory

class ManifestBooleanField(name: String, constraints: ArrayList<Constraint>) :
    ManifestField(name, constraints) {

    companion object {
        val ALLOWED_CONSTRAINTS = setOf(
            Nillable::class
        )
    }

    override fun clone() : ManifestBooleanField {
        // The clone copies constraints but not the value.
        return ManifestBooleanField(name, ArrayList(constraints.map { it.clone() }))
    }

    override fun getValueEncode(): ImmutableValue {
        // A null value is written as MessagePack nil, not as false.
        return value?.let { ValueFactory.newBoolean(it as Boolean) } ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value) : Any? {
        // Nil input keeps whatever value was set before; any non-boolean type raises
        // DECODING_ERROR.
        if (!rawValue.isNilValue) {
            if (rawValue.isBooleanValue) {
                value = rawValue.asBooleanValue().boolean
            } else {
                throw Exception(
                    Exception.SdkErrorCode.DECODING_ERROR,
                    "Expected boolean value for ManifestBooleanField"
                )
            }
        }

        return value
    }
}
