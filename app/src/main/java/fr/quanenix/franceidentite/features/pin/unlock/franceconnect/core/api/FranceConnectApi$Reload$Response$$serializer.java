/*
 * Converts FranceConnectApi$Reload$Response to and from a structure with one required string
 * element whose wire key is BSID. A single shared INSTANCE and a static descriptor serve every
 * call. deserialize gathers the value and a presence bitmask, then the Response constructor
 * rejects input where BSID was absent.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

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

public final class FranceConnectApi$Reload$Response$$serializer implements GeneratedSerializer {
    public static final FranceConnectApi$Reload$Response$$serializer INSTANCE = new FranceConnectApi$Reload$Response$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor responseDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api.FranceConnectApi.Reload.Response",
                INSTANCE, 1);
        // The JSON key BSID is stored in the Java field sessionId, and false makes it required.
        responseDescriptor.addElement("BSID", false);
        descriptor = responseDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer for element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = FranceConnectApi$Reload$Response$$serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String sessionId = null;
        int decoding = 1;
        // Bit 0 is set once BSID has been read.
        int seenMask = 0;
        while (decoding != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. For {"BSID":"x1"}, index 0 sets sessionId to x1 and the mask to 1,
            // and then -1 stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists, so any other index is rejected here rather than
                    // ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                sessionId = composite.decodeStringElement(descriptor, 0);
                seenMask = 1;
                continue;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor);
        // If BSID never appeared, the mask is 0 and the constructor throws a missing-field error.
        return new FranceConnectApi$Reload$Response(seenMask, sessionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FranceConnectApi$Reload$Response response = (FranceConnectApi$Reload$Response) value;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor descriptor = FranceConnectApi$Reload$Response$$serializer.descriptor;
        // Writes sessionId as element 0 under the BSID key.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ((StructureEncoder) composite).encodeStringElement(descriptor, 0, response.sessionId);
        composite.endStructure(descriptor);
    }
}
