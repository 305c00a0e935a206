/*
 * Encodes and decodes CoreRoutes$AttestationDocument through kotlinx.serialization as a structure
 * with one required element, document, at index 0. That element is handled by the document type's
 * own serializer. deserialize reads elements until the decoder reports the end and tracks presence
 * in a bit mask. The route's mask-taking constructor then refuses to build an object when the
 * document is missing. serialize always writes the document, since it has no default that could be
 * skipped.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.attestation.core.Attestation$Data$Document;
import fr.quanenix.franceidentite.features.attestation.core.Attestation$Data$Document$$serializer;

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

import unnamed.StructureEncoder;

public final class CoreRoutes$AttestationDocument$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$AttestationDocument$$serializer INSTANCE = new CoreRoutes$AttestationDocument$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.AttestationDocument",
                INSTANCE, 1);
        // false makes document required; its absence is caught after decoding, when the
        // constructor checks the presence mask.
        desc.addElement("document", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped as nullable, because a document must always be present.
        return new KSerializer[]{Attestation$Data$Document$$serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$AttestationDocument$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Attestation$Data$Document document = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 means CompositeDecoder.DECODE_DONE; any index other than 0 is rejected as
            // unknown.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                document = (Attestation$Data$Document) input.decodeSerializableElement(descriptor, 0,
                        Attestation$Data$Document$$serializer.INSTANCE, document);
                // Set once the element is read, so seen ends as 1 when a document arrived and 0
                // otherwise.
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // For input without a document, seen is 0 and this constructor call throws instead of
        // returning.
        return new CoreRoutes$AttestationDocument(seen, document);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$AttestationDocument document = (CoreRoutes$AttestationDocument) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(document, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$AttestationDocument$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // No shouldEncodeElementDefault check here: a required element has no default, so it is
        // written every time.
        Attestation$Data$Document$$serializer documentSerializer = Attestation$Data$Document$$serializer.INSTANCE;
        ((StructureEncoder) output).encodeSerializableElement(descriptor, 0, documentSerializer, document.document);
        output.endStructure(descriptor);
    }
}
