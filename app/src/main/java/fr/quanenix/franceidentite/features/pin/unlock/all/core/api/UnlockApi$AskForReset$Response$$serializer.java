/*
 * Reads and writes the askreset response, a one-element structure whose wire key ASID fills the
 * sessionId field. Decoding loops until the decoder reports no more elements and fails on any
 * other index. It then passes a presence flag to the response constructor, which refuses input
 * without ASID.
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

public final class UnlockApi$AskForReset$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$AskForReset$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$AskForReset$Response$$serializer instance = new UnlockApi$AskForReset$Response$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.AskForReset.Response", instance, 1);
        // This is the only element and it is marked required, so input lacking ASID cannot produce
        // a response.
        original.addElement("ASID", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForReset$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String sessionId = null;
        int presentMask = 0;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A value of -1 means the decoder has no more elements. An empty object ends here at
            // once, with the mask still 0.
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                // Only index 0 exists, so any other index throws instead of being skipped.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                sessionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                // The flag is assigned rather than OR-ed because there is just one bit. If ASID
                // repeats, the last value is kept.
                presentMask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With mask 0 the constructor's bit-0 check fails, so a missing ASID surfaces as an
        // exception from deserialize.
        return new UnlockApi$AskForReset$Response(presentMask, sessionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$AskForReset$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$AskForReset$Response response = (UnlockApi$AskForReset$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForReset$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // sessionId is written back under the ASID key.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.sessionId);
        beginStructure.endStructure(serialDescriptor);
    }
}
