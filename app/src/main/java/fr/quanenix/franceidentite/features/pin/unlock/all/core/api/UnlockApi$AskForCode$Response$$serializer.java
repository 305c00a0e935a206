/*
 * Reads and writes the AskForCode response, whose wire keys BSID and sendingId differ from the
 * fields they fill. deserialize loops over the elements the decoder reports. It stores BSID into
 * resetPinToken and sendingId into number, and records each one in a bit mask. The response
 * constructor then demands both bits. serialize writes both keys back in descriptor order,
 * including a null number.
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

public final class UnlockApi$AskForCode$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$AskForCode$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$AskForCode$Response$$serializer instance = new UnlockApi$AskForCode$Response$$serializer();
        INSTANCE = instance;
        // Both elements are required on input, and their indices 0 and 1 are what the decode loop
        // below branches on.
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.AskForCode.Response", instance, 2);
        original.addElement("BSID", false);
        original.addElement("sendingId", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Slot 0 is a plain string for BSID. Slot 1 is wrapped as nullable because sendingId may
        // arrive as null.
        return new KSerializer[] { instance, TuplesKt.getNullable(instance) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForCode$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String resetPinToken = null;
        String number = null;
        // bit n is set once element n has been read
        int presentMask = 0;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                // BSID goes through the non-nullable string path and fills resetPinToken.
                resetPinToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            }
            else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // sendingId fills number and may be null, but the key itself must still appear for
                // bit 1 to be set.
                number = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, number);
                presentMask |= 0x2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only BSID yields mask 0x1, and the constructor's 0x3 check then
        // aborts.
        return new UnlockApi$AskForCode$Response(presentMask, resetPinToken, number);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$AskForCode$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$AskForCode$Response response = (UnlockApi$AskForCode$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForCode$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, response.resetPinToken);
        // number is written even when null, which keeps both keys in the output.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.number);
        beginStructure.endStructure(serialDescriptor);
    }
}
