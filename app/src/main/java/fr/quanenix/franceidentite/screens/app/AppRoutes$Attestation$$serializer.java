/*
 * Converts the Attestation route to and from a structure with one required element, "document",
 * and hands that element to the Document serializer. The static block builds one shared INSTANCE
 * and one descriptor. The element index 0 used in deserialize and serialize must match the single
 * element added to that descriptor. Deserialize reads element indices until the decoder reports
 * the end, records the fields it saw in a bitmask, and passes that mask to the route's
 * two-argument constructor, which rejects input with no document.
 */
package fr.quanenix.franceidentite.screens.app;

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

public final class AppRoutes$Attestation$$serializer implements GeneratedSerializer {
    public static final AppRoutes$Attestation$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppRoutes$Attestation$$serializer serializer = new AppRoutes$Attestation$$serializer();
        INSTANCE = serializer;
        // The serial name and the element count of 1 are set here, and the one element added next
        // becomes index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.app.AppRoutes.Attestation", serializer, 1);
        // Passing false marks "document" as required, so decoded input without it ends in a
        // missing-field exception in the route constructor.
        pluginGeneratedSerialDescriptor.addElement("document", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element order, so the one entry belongs to index 0.
        return new KSerializer[]{Attestation$Data$Document$$serializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        // Bitmask of the elements seen: bit 0 is set once document has been decoded.
        int i = 0;
        Attestation$Data$Document document = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // The decoder returns -1 (DECODE_DONE) when no elements are left, which ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value goes in as the previous value, and a repeated "document"
                // element is decoded again and replaces it.
                document = (Attestation$Data$Document) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Attestation$Data$Document$$serializer.INSTANCE, document);
                // Plain assignment is enough with one element: input with a document leaves i = 1,
                // and empty input leaves i = 0.
                i = 1;
            } else {
                // Any index other than 0 or -1 is an element this descriptor does not declare.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after the loop ends, pairing the beginStructure call above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor checks bit 0, so i = 0 throws rather than building a route with no
        // document.
        return new AppRoutes$Attestation(i, document);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppRoutes$Attestation attestation = (AppRoutes$Attestation) obj;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(attestation, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((StructureEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Attestation$Data$Document$$serializer.INSTANCE, attestation.document);
        // This closes the structure opened above, after its only element has been written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
