/*
 * Encodes and decodes CoreRoutes$Certification through kotlinx.serialization as a structure with
 * one optional, nullable element, document, at index 0. deserialize gathers the document and a
 * presence bit mask from the decoder and passes both to the route's mask-taking constructor, which
 * supplies null when the element was absent. serialize leaves the element out when document is
 * null, unless the format requests defaults, so the null default round-trips as an empty
 * structure.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.certification.core.Certification$Document;
import fr.quanenix.franceidentite.features.certification.core.Certification$Document$$serializer;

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

public final class CoreRoutes$Certification$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$Certification$$serializer INSTANCE = new CoreRoutes$Certification$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.Certification",
                INSTANCE, 1);
        // true marks document optional, so decoding input without it succeeds.
        desc.addElement("document", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TuplesKt.getNullable(Certification$Document$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Certification$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Certification$Document document = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; indices other than 0 are unknown here and raise
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Nullable decoding accepts an explicit null as well as a document value.
                document = (Certification$Document) input.decodeNullableSerializableElement(descriptor, 0,
                        Certification$Document$$serializer.INSTANCE, document);
                // Records that the element appeared, even if its value was null; the constructor
                // then keeps that null.
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // With seen 0, the constructor ignores the local and sets document to null.
        return new CoreRoutes$Certification(seen, document);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$Certification certification = (CoreRoutes$Certification) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(certification, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Certification$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        Certification$Document document = certification.document;
        // Null is the default, so a null document is written only when the encoder asks for
        // defaults; otherwise it is omitted and decoded back as null.
        if (shouldEncodeElementDefault || document != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Certification$Document$$serializer.INSTANCE,
                    document);
        }
        output.endStructure(descriptor);
    }
}
