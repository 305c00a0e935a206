/*
 * Converts the AskForCode request body to and from the library's structured encoding through a
 * shared descriptor with three elements: address, mode and useUsageName. serialize writes all
 * three in descriptor order. deserialize reads them in whatever order the decoder reports them and
 * records each one in a bit mask. It then hands that mask to the body's deserialization
 * constructor, which rejects the result unless all three were seen. The mode enum serializer comes
 * from the body's shared $childSerializers array, so both directions use the same serial names.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock$Transaction$Mode;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockApi$AskForCode$Body$$serializer implements GeneratedSerializer {
    public static final UnlockApi$AskForCode$Body$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with it as
        // the serializer that supplies the element serializers.
        final UnlockApi$AskForCode$Body$$serializer instance = new UnlockApi$AskForCode$Body$$serializer();
        INSTANCE = instance;
        // Each of the three elements is added with false as the optional flag, so none of the keys
        // may be left out on input. Their index order, 0 to 2, is the order that the decode
        // branches and encode calls below rely on.
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.AskForCode.Body", instance, 3);
        original.addElement("address", false);
        original.addElement("mode", false);
        original.addElement("useUsageName", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = UnlockApi$AskForCode$Body.$childSerializers;
        // The order must match the addElement calls. Address is wrapped as nullable because the
        // body allows a null address, and the mode serializer is taken from slot 1 of the body's
        // shared array.
        return new KSerializer[]{TuplesKt.getNullable(UnlockApi$Common$ContactAddress$$serializer.INSTANCE), childSerializers[1], BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForCode$Body$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        final KSerializer[] childSerializers = UnlockApi$AskForCode$Body.$childSerializers;
        UnlockApi$Common$ContactAddress address = null;
        Unlock$Transaction$Mode mode = null;
        boolean useUsageName = false;
        // bit n is set once element n has been read
        int presentMask = 0;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A value of -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                // Passing the previous value lets the decoder merge into it if the key repeats. A
                // null address is accepted here.
                address = (UnlockApi$Common$ContactAddress) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, UnlockApi$Common$ContactAddress$$serializer.INSTANCE, address);
                presentMask |= 1;
            }
            else if (decodeElementIndex == 1) {
                mode = (Unlock$Transaction$Mode) beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], mode);
                presentMask |= 0x2;
            }
            else {
                // Any index outside 0 to 2 aborts decoding instead of being skipped.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                useUsageName = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                presentMask |= 0x4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor checks the mask. For example, input with only mode and useUsageName
        // gives 0x6, which fails the 0x7 test.
        return new UnlockApi$AskForCode$Body(presentMask, address, mode, useUsageName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$AskForCode$Body$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$AskForCode$Body body = (UnlockApi$AskForCode$Body) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(body, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$AskForCode$Body$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Address is written even when null, so the output carries all three keys.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, UnlockApi$Common$ContactAddress$$serializer.INSTANCE, body.address);
        // The same shared slot 1 is used here as in deserialize, so mode names match in both
        // directions.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, UnlockApi$AskForCode$Body.$childSerializers[1], body.mode);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, body.useUsageName);
        beginStructure.endStructure(serialDescriptor);
    }
}
