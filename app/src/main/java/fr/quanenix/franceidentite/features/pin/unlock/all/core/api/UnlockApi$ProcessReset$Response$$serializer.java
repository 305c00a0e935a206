/*
 * Reads and writes the process-reset response, a single required element whose wire key
 * CardScenarioID fills scenarioId. The decode loop accepts only index 0 and records it with a
 * single flag bit. The response constructor then rejects input that never supplied the key.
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

public final class UnlockApi$ProcessReset$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$ProcessReset$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$ProcessReset$Response$$serializer instance = new UnlockApi$ProcessReset$Response$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.ProcessReset.Response", instance, 1);
        // This is the single element, and it is required on input.
        original.addElement("CardScenarioID", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$ProcessReset$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String scenarioId = null;
        int presentMask = 0;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 when the structure is exhausted. An empty object stops here
            // with the flag still 0.
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                // Index 0 is the only known element, so any other index throws.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                scenarioId = beginStructure.decodeStringElement(serialDescriptor, 0);
                // A plain assignment suffices with one element. If the key repeats, the later
                // value replaces the earlier one.
                presentMask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor aborts when the flag is 0.
        return new UnlockApi$ProcessReset$Response(presentMask, scenarioId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$ProcessReset$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$ProcessReset$Response response = (UnlockApi$ProcessReset$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$ProcessReset$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // scenarioId is written back under the CardScenarioID key.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.scenarioId);
        beginStructure.endStructure(serialDescriptor);
    }
}
