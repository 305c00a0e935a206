/*
 * Holds a list-valued manifest field whose items are single-value fields of one content type,
 * built through instantiate. parseValue turns a MessagePack array into a list of item fields, and
 * setValue does the same for a Kotlin List. Each item gets its own copies of the content
 * constraints and is then parsed or set from one entry. Decoding, encoding and check walk that
 * list and hand each step to the items, so a value must be parsed or set before they see anything.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MaxSize
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MinSize
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.castManifestFieldList
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
abstract class ManifestArrayField(name: String, constraints: ArrayList<Constraint>,
                                  val contentConstraints: ArrayList<Constraint>,
                                  val contentType: KClass<*>) : ManifestField(name, constraints) {

    companion object {

        /**
         * Constraint classes accepted on the array itself; per-item rules go in contentConstraints
         * instead.
         */
        val ALLOWED_CONSTRAINTS = setOf(
            Nillable::class,
            MinSize::class,
            MaxSize::class
        )
    }

    override fun getValueDecode(): Any? {
        val list = value.castManifestFieldList<Any>()
        return list?.map {
            it.valueDecode
        }
    }

    /**
     * Items are encoded one by one and wrapped in a MessagePack array; when the list cast yields
     * null, nil is written.
     */
    override fun getValueEncode(): ImmutableValue {
        val list = value.castManifestFieldList<Any>()
        return list?.map {
            it.valueEncode
        }?.let {
            ValueFactory.newArray(it)
        } ?: ValueFactory.newNil()
    }

    // Builds an element field of the configured content type
    fun instantiate(constraints: ArrayList<Constraint>): ManifestField {
        // Every item field gets an empty name; a content type outside these seven raises
        // GENERIC_ERROR.
        return when (contentType) {
            ManifestBinaryField::class -> ManifestBinaryField("", constraints)
            ManifestBooleanField::class -> ManifestBooleanField("", constraints)
            ManifestDateField::class -> ManifestDateField("", constraints)
            ManifestFloatField::class -> ManifestFloatField("", constraints)
            ManifestIntegerField::class -> ManifestIntegerField("", constraints)
            ManifestStringField::class -> ManifestStringField("", constraints)
            ManifestTimestampField::class -> ManifestTimestampField("", constraints)
            else -> throw Exception(
                Exception.SdkErrorCode.GENERIC_ERROR,
                "Unknown content type"
            )
        }
    }

    override fun parseValue(rawValue: Value) : Any? {
        // A nil input leaves the current list untouched and returns it, so decoding nil does not
        // clear an earlier value.
        return if (rawValue.isNilValue) value else if (rawValue.isArrayValue) {
            value = rawValue.asArrayValue().toList().mapIndexed { i, it ->
                instantiate(ArrayList(contentConstraints.map { it.clone() })).apply {
                    parseValue(it)
                }
            }
            value
        } else {
            throw Exception(
                Exception.SdkErrorCode.DECODING_ERROR,
                "Expected a collection of values for ManifestArrayField"
            )
        }
    }

    override fun setValue(o: Any?) {
        // A null argument is ignored and keeps any current value; a non-List raises
        // ENCODING_ERROR.
        if (o != null) value = if (o is List<*>) {
            o.mapIndexed { i, it ->
                instantiate(ArrayList(contentConstraints.map { it.clone() })).apply {
                    setValue(it)
                }
            }
        } else {
            throw Exception(
                Exception.SdkErrorCode.ENCODING_ERROR,
                "Expected a collection of values for ManifestArrayField"
            )
        }
    }

    override fun check() {
        // The array's own constraints are checked first, then each item checks itself against its
        // cloned content constraints.
        super.check()

        val list = value.castManifestFieldList<Any>()
        list?.forEach {
            it.check()
        }
    }
}
