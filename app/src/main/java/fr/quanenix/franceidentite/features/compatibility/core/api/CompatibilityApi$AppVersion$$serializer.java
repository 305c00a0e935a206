/*
 * Converts the version record between its structured wire form and a CompatibilityApi$AppVersion,
 * mapping the keys build.minimum, build.release and version.release to element indexes 0, 1 and 2.
 * The shared descriptor fixes that index order. childSerializers gives an Int, Int and String
 * serializer in the same order, and deserialize and serialize walk the indexes in step with it.
 * Decoding records each key it sees as a bit and leaves the check that all three arrived to the
 * AppVersion constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StructureEncoder;

public final class CompatibilityApi$AppVersion$$serializer implements GeneratedSerializer {
    public static final CompatibilityApi$AppVersion$$serializer INSTANCE = new CompatibilityApi$AppVersion$$serializer();
    /**
     * Built once in the static block and shared with the AppVersion constructor, which reports
     * missing keys against it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.compatibility.core.api.CompatibilityApi.AppVersion", INSTANCE, 3);
        // The false flag marks each element as not optional, so all three keys are required in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("build.minimum", false);
        pluginGeneratedSerialDescriptor.addElement("build.release", false);
        pluginGeneratedSerialDescriptor.addElement("version.release", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        TuplesKt.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        String name = null;
        // Bit mask of the keys read so far: bit 1 for minimum, 2 for recommended and 4 for name,
        // so all three together give 7.
        int seenFields = 0;
        boolean decoding = true;
        int recommended = 0;
        int minimum = 0;
        while (decoding) {
            // Keys may arrive in any order; the decoder returns the descriptor index of the next
            // key, or -1 when the object ends.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    seenFields |= 1;
                    minimum = beginStructure.decodeIntElement(serialDescriptor, 0);
                } else if (decodeElementIndex == 1) {
                    seenFields = 2 | seenFields;
                    recommended = beginStructure.decodeIntElement(serialDescriptor, 1);
                } else if (decodeElementIndex == 2) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    // An index outside 0 to 2 stops decoding with an exception rather than being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A missing key is caught here: input holding only build.minimum and build.release leaves
        // the mask at 3, and the constructor rejects it.
        return new CompatibilityApi$AppVersion(seenFields, minimum, recommended, name);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        CompatibilityApi$AppVersion appVersion = (CompatibilityApi$AppVersion) obj;
        TuplesKt.checkNotNullParameter(encoder2, "encoder");
        TuplesKt.checkNotNullParameter(appVersion, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        StructureEncoder structureEncoder = (StructureEncoder) beginStructure;
        // Writes all three fields in descriptor order, since none of them has a default to fall
        // back on.
        structureEncoder.encodeIntElement(0, appVersion.minimum, serialDescriptor);
        structureEncoder.encodeIntElement(1, appVersion.recommended, serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 2, appVersion.name);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
