/*
 * Converts one limited-device entry between its wire form and
 * CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice, with the required string keys model
 * at index 0 and description at index 1. The descriptor built in the static block fixes that
 * order. childSerializers reports a string serializer for each index, and both deserialize and
 * serialize follow it. Entries reach this serializer through the list serializer that
 * DeviceCompatibilityResponse holds for its limited field.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StructureEncoder;

public final class CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer implements GeneratedSerializer {
    public static final CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer INSTANCE = new CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer();
    /**
     * Shared with the LimitedDevice constructor, which names missing keys against it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.compatibility.core.api.CompatibilityApi.DeviceCompatibilityResponse.LimitedDevice", INSTANCE, 2);
        // Both keys are marked not optional, so an entry lacking either one fails to decode.
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer instance serves both indexes.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        TuplesKt.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        String model = null;
        // Bit 1 marks model as read and bit 2 marks description, so a value of 3 means both
        // arrived.
        int seenFields = 0;
        boolean decoding = true;
        String description = null;
        while (decoding) {
            // Keys are taken in whatever order the input gives them; -1 signals the end of the
            // entry.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // A repeated model key overwrites the earlier value and leaves the mask
                    // unchanged.
                    model = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    description = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Unexpected indexes raise an exception instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // An entry with only model gives a mask of 1, and the constructor rejects it for lacking
        // description.
        return new CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice(seenFields, model, description);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice limitedDevice = (CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice) obj;
        TuplesKt.checkNotNullParameter(encoder2, "encoder");
        TuplesKt.checkNotNullParameter(limitedDevice, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        StructureEncoder structureEncoder = (StructureEncoder) beginStructure;
        // Writes model and then description, matching the indexes used when reading.
        structureEncoder.encodeStringElement(serialDescriptor, 0, limitedDevice.model);
        structureEncoder.encodeStringElement(serialDescriptor, 1, limitedDevice.description);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
