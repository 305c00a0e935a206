/*
 * Encodes and decodes CoreRoutes$Driving through kotlinx.serialization as a structure of two
 * optional elements: a nullable document at index 0 and a boolean share at index 1. deserialize
 * sets one bit per element it meets, mask value 1 for document and 2 for share. The route's
 * mask-taking constructor fills in null or false for each clear bit. serialize omits each element
 * that holds its default, null or false, unless the format asks for defaults.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.driving.core.Driving$License$Document;
import fr.quanenix.franceidentite.features.driving.core.Driving$License$Document$$serializer;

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

import unnamed.StructureEncoder;

public final class CoreRoutes$Driving$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$Driving$$serializer INSTANCE = new CoreRoutes$Driving$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.Driving",
                INSTANCE, 2);
        // Both elements are optional, and their order here fixes the indices 0 and 1 used
        // throughout.
        desc.addElement("document", true);
        desc.addElement("share", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: the nullable document serializer first, the boolean
        // serializer second.
        return new KSerializer[]{TuplesKt.getNullable(Driving$License$Document$$serializer.INSTANCE),
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Driving$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Driving$License$Document document = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        // Starts at false, the same value the constructor uses when share is absent.
        boolean share = false;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Index 1 is share and index 0 is document; any other index except the -1 end
                    // marker CompositeDecoder.DECODE_DONE raises UnknownFieldException.
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    share = input.decodeBooleanElement(descriptor, 1);
                    // Bits are ORed in, so elements may arrive in any order; input carrying only
                    // share gives seen 2.
                    seen |= 2;
                    continue;
                }
                document = (Driving$License$Document) input.decodeNullableSerializableElement(descriptor, 0,
                        Driving$License$Document$$serializer.INSTANCE, document);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // Example: input with share true and no document gives seen 2, so the route gets document
        // null and share true.
        return new CoreRoutes$Driving(seen, document, share);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$Driving driving = (CoreRoutes$Driving) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(driving, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Driving$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        Driving$License$Document document = driving.document;
        if (shouldEncodeElementDefault || document != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Driving$License$Document$$serializer.INSTANCE,
                    document);
        }
        boolean shouldEncodeElementDefault1 = output.shouldEncodeElementDefault(descriptor, 1);
        boolean share = driving.share;
        // A false share is the default and is omitted unless defaults are requested; a true share
        // is always written.
        if (shouldEncodeElementDefault1 || share) {
            ((StructureEncoder) output).encodeBooleanElement(descriptor, 1, share);
        }
        output.endStructure(descriptor);
    }
}
