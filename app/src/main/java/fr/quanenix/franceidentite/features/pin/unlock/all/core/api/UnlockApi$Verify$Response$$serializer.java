/*
 * Reads and writes the verify response, a single required element whose wire key SelfCareId fills
 * the resetPinToken field. Decoding loops until the decoder has no more elements and rejects
 * unknown indices. It then passes a one-bit flag to the response constructor, which refuses input
 * lacking the key.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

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

public final class UnlockApi$Verify$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$Verify$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$Verify$Response$$serializer instance = new UnlockApi$Verify$Response$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.Verify.Response", instance, 1);
        // This element is required, and its wire name differs from the field it fills.
        original.addElement("SelfCareId", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$Verify$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int presentMask = 0;
        String resetPinToken = null;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A value of -1 ends the loop. If no SelfCareId was seen, the flag stays 0.
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                // Any index other than 0 throws.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // SelfCareId is stored in resetPinToken.
                resetPinToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentMask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor aborts when the flag is 0.
        return new UnlockApi$Verify$Response(presentMask, resetPinToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$Verify$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$Verify$Response response = (UnlockApi$Verify$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$Verify$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // resetPinToken is written back under the SelfCareId key.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.resetPinToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
