@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for User, in the shape kotlinx.serialization generates, so that
 * serializer() can return it.
 */
@OptIn(InternalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    private val restrictiveConditionsSerializer: KSerializer<List<RestrictiveCondition>> =
        ListSerializer(RestrictiveCondition.serializer())

    /**
     * Element indexes 0 and 1 are the ones used by serialize, deserialize and the bits of the seen
     * mask; keep them in step.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User", this, 2).apply {
            addElement("Etat civil", false)
            // Optional, so input without restrictive conditions still decodes, with null.
            addElement("Conditions restrictives", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CivilianState.serializer(),
        restrictiveConditionsSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: User) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, CivilianState.serializer(), value.civilianState)
        // Null restrictive conditions are left out of the output unless the format asks for
        // defaults to be encoded.
        if (shouldEncodeElementDefault(descriptor, 1) || value.restrictiveConditions != null) {
            encodeNullableSerializableElement(descriptor, 1, restrictiveConditionsSerializer, value.restrictiveConditions)
        }
    }

    override fun deserialize(decoder: Decoder): User = decoder.decodeStructure(descriptor) {
        var civilianState: CivilianState? = null
        var restrictiveConditions: List<RestrictiveCondition>? = null
        // Bit mask of the elements read so far
        var seen = 0
        loop@while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                0 -> {
                    // The previous value is passed in so that formats able to merge a repeated
                    // element can do so.
                    civilianState = decodeSerializableElement(descriptor, 0, CivilianState.serializer(), civilianState)
                    seen = seen or 1
                }
                1 -> {
                    restrictiveConditions = decodeNullableSerializableElement(descriptor, 1, restrictiveConditionsSerializer, restrictiveConditions)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }
        // Bit 1 marks the civil state; without it no User can be built, so a missing-field error
        // is raised here instead of a null failure below.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The check above guarantees civilianState is set, so the !! cannot fail.
        User(civilianState!!, restrictiveConditions)
    }
}
