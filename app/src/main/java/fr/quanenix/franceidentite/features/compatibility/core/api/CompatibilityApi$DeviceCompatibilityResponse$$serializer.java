/*
 * Converts a device compatibility record between its wire form and
 * CompatibilityApi$DeviceCompatibilityResponse, with two required list keys: blocked at index 0
 * and limited at index 1. Both directions borrow the list serializers from the model class's
 * $childSerializers array, so the element types are defined in one place. Index 0 holds a string
 * list serializer and index 1 a list serializer for LimitedDevice entries. Decoding records each
 * key seen as a bit, and the model constructor rejects input that lacks either key.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import java.util.List;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.StructureEncoder;

public final class CompatibilityApi$DeviceCompatibilityResponse$$serializer implements GeneratedSerializer {
    /**
     * Created first in the static block so that the descriptor can refer to it.
     */
    public static final CompatibilityApi$DeviceCompatibilityResponse$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CompatibilityApi$DeviceCompatibilityResponse$$serializer compatibilityApi$DeviceCompatibilityResponse$$serializer = new CompatibilityApi$DeviceCompatibilityResponse$$serializer();
        INSTANCE = compatibilityApi$DeviceCompatibilityResponse$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.compatibility.core.api.CompatibilityApi.DeviceCompatibilityResponse", compatibilityApi$DeviceCompatibilityResponse$$serializer, 2);
        // Both elements are registered as not optional, so the input must contain both blocked and
        // limited.
        pluginGeneratedSerialDescriptor.addElement("blocked", false);
        pluginGeneratedSerialDescriptor.addElement("limited", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = CompatibilityApi$DeviceCompatibilityResponse.$childSerializers;
        // Copies the first two entries into a fresh array, in descriptor order, so callers get
        // their own array.
        return new KSerializer[]{serializers[0], serializers[1]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        TuplesKt.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        KSerializer[] serializers = CompatibilityApi$DeviceCompatibilityResponse.$childSerializers;
        // An int used as a flag: it is 1 while keys remain and is set to 0 when the decoder
        // reports -1 at the end of the object.
        int decoding = 1;
        List blocked = null;
        List limited = null;
        int seenFields = 0;
        while (decoding != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = 0;
            } else if (decodeElementIndex == 0) {
                // Passes the list decoded so far to the decoder as the previous value; this is
                // null the first time blocked is seen.
                blocked = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], blocked);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                limited = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], limited);
                seenFields |= 2;
            } else {
                // Any index other than 0 or 1 ends decoding with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With only blocked present the mask is 1, which the constructor rejects because it
        // requires 3.
        return new CompatibilityApi$DeviceCompatibilityResponse(seenFields, blocked, limited);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        CompatibilityApi$DeviceCompatibilityResponse deviceCompatibilityResponse = (CompatibilityApi$DeviceCompatibilityResponse) obj;
        TuplesKt.checkNotNullParameter(encoder2, "encoder");
        TuplesKt.checkNotNullParameter(deviceCompatibilityResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        KSerializer[] serializers = CompatibilityApi$DeviceCompatibilityResponse.$childSerializers;
        StructureEncoder structureEncoder = (StructureEncoder) beginStructure;
        // Each list is written with the same serializer used to read it, so a round trip keeps the
        // element types.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], deviceCompatibilityResponse.blocked);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], deviceCompatibilityResponse.limited);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
