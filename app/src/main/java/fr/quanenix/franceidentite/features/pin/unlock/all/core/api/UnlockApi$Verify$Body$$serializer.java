/*
 * Converts the verify request body to and from kotlinx.serialization as a structure holding one
 * string element, Mode. A shared INSTANCE and descriptor are set up once in the static block.
 * Deserialize, serialize and getDescriptor read the same descriptor, so index 0 in every call
 * refers to Mode. Decoding records whether Mode was seen in a one-bit mask and hands the mask and
 * value to the body constructor. Encoding omits Mode when it still equals the default, unless
 * defaults are requested.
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

/**
 * Serializer for the verify body. Mode is optional and defaults to "VUM_SELFCARE".
 */
public final class UnlockApi$Verify$Body$$serializer implements GeneratedSerializer {
    public static final UnlockApi$Verify$Body$$serializer INSTANCE;
    /**
     * Built once with a single element; the boolean passed to addElement, not the child
     * serializer, is what lets Mode be missing from the input.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$Verify$Body$$serializer instance = new UnlockApi$Verify$Body$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.Verify.Body", instance, 1);
        // The true flag marks Mode as optional when decoding.
        original.addElement("Mode", true);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$Verify$Body$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // mode stays null when the loop ends without reading Mode, and presentMask 0 then tells
        // the constructor the value is absent.
        String mode = null;
        int presentMask = 0;
        boolean decoding = true;
        // Only index 0 is valid.
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If Mode appears more than once, each read replaces mode, so the final occurrence
                // is kept.
                mode = beginStructure.decodeStringElement(serialDescriptor, 0);
                // The mask is set directly because there is a single element.
                presentMask = 1;
            }
        }
        // Closes the structure only after DECODE_DONE, the -1 index that ends the loop above.
        beginStructure.endStructure(serialDescriptor);
        // A missing Mode falls back to the default instead of failing.
        return new UnlockApi$Verify$Body(presentMask, mode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$Verify$Body$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // An argument that is not a body fails at this cast before the null checks are reached.
        final UnlockApi$Verify$Body body = (UnlockApi$Verify$Body) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(body, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$Verify$Body$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Example: mode "VUM_SELFCARE" with defaults off gives an empty structure; any other mode,
        // or defaults on, writes the Mode key.
        final boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        final String mode = body.mode;
        // the mode is left out when it still holds its default value
        if (shouldEncodeElementDefault || !TuplesKt.areEqual(mode, "VUM_SELFCARE")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, mode);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
