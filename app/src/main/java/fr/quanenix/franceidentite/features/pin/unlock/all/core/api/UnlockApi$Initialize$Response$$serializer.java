/*
 * Reads and writes the init response, which carries two required strings: the key ASID fills
 * transactionId and BSID fills resetPinToken. Decoding collects whatever elements the decoder
 * reports into locals and a bit mask. The response constructor then refuses the result unless both
 * were read. Encoding writes both keys in index order.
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

public final class UnlockApi$Initialize$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$Initialize$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$Initialize$Response$$serializer instance = new UnlockApi$Initialize$Response$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.Initialize.Response", instance, 2);
        // ASID is index 0 and BSID is index 1; the decode branches and encode calls use these
        // indices.
        original.addElement("ASID", false);
        original.addElement("BSID", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots are non-nullable strings, so neither value may be null on input.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$Initialize$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String transactionId = null;
        String resetPinToken = null;
        // bit n is set once element n has been read
        int presentMask = 0;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                // ASID fills transactionId.
                transactionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            }
            else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // BSID fills resetPinToken.
                resetPinToken = beginStructure.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only BSID gives mask 0x2, so the constructor's 0x3 check fails
        // and no response is produced.
        return new UnlockApi$Initialize$Response(presentMask, transactionId, resetPinToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$Initialize$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$Initialize$Response response = (UnlockApi$Initialize$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$Initialize$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both fields are written back under the same keys, ASID first.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.transactionId);
        beginStructure.encodeStringElement(serialDescriptor, 1, response.resetPinToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
