/*
 * Converts the processreset request body to and from any kotlinx.serialization format as a
 * structure with one string element at index 0. The static block creates the shared INSTANCE and
 * the descriptor first. All three methods work from that same descriptor, so the element index
 * used in the decode loop and in the encode call must follow the order given to addElement.
 * Decoding gathers the value plus a presence mask and passes both to the body constructor.
 * Encoding writes the key only when the value differs from its default or defaults are requested.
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
 * Serializer for the processreset body. CardControllerVersion is optional and defaults to "v2".
 */
public final class UnlockApi$ProcessReset$Body$$serializer implements GeneratedSerializer {
    public static final UnlockApi$ProcessReset$Body$$serializer INSTANCE;
    /**
     * Names the type by its qualified class name and holds one element, so index 0 is the only
     * position decodeElementIndex can report for this body.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$ProcessReset$Body$$serializer instance = new UnlockApi$ProcessReset$Body$$serializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.ProcessReset.Body", instance, 1);
        // The true flag marks the key as optional, so an absent key decodes to "v2".
        original.addElement("CardControllerVersion", true);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single non-nullable string serializer, lined up with element 0 and with the
        // decodeStringElement call used in deserialize.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$ProcessReset$Body$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String version = null;
        int presentMask = 0;
        boolean decoding = true;
        // Only index 0 is valid, and anything else throws.
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which is returned once the input has no more
            // elements for this structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A repeated key simply overwrites the earlier value, so the last one read wins.
                version = beginStructure.decodeStringElement(serialDescriptor, 0);
                // The mask is set rather than ORed because there is a single element.
                presentMask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Absence is not an error here; the constructor fills in the default.
        return new UnlockApi$ProcessReset$Body(presentMask, version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$ProcessReset$Body$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$ProcessReset$Body body = (UnlockApi$ProcessReset$Body) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(body, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$ProcessReset$Body$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Example: with version "v2" and defaults not requested, nothing is written and the
        // structure stays empty; with "v3" the key is written with the value "v3".
        final boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        final String version = body.version;
        // the version is left out when it still holds its default value
        if (shouldEncodeElementDefault || !TuplesKt.areEqual(version, "v2")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, version);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
