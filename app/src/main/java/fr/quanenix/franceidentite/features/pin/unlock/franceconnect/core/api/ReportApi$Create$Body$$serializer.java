/*
 * Converts the create-request body to and from a three-field structure through
 * kotlinx.serialization, and maps reportId to the wire name idReport. One shared instance holds
 * the descriptor, which lists the field names in index order. deserialize reads elements in
 * whatever order the decoder yields them and records each index it sees as a bit. It then hands
 * those bits to the body's mask constructor, which rejects a body that is missing any field.
 * serialize writes the same three indices in order.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ReportApi$Create$Body$$serializer implements GeneratedSerializer {
    public static final ReportApi$Create$Body$$serializer INSTANCE;
    /**
     * The element indices 0, 1 and 2 set here are the ones that serialize and deserialize use, so
     * reordering these addElement calls without updating both methods would swap fields. The false
     * flag marks each element as not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReportApi$Create$Body$$serializer serializer = new ReportApi$Create$Body$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api.ReportApi.Create.Body", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("idReport", false);
        pluginGeneratedSerialDescriptor.addElement("userContinue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor indices: two strings, then the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // Bit n is set when element n is read, so a complete body yields mask 7 (1|2|4).
        int mask = 0;
        boolean userContinue = false;
        String email = null;
        String reportId = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                email = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                reportId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0, 1 or 2 reaches this branch and stops decoding instead of
                // being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                userContinue = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask constructor throws unless all three bits are set. For example, input without
        // userContinue leaves mask 3, and decoding fails.
        return new ReportApi$Create$Body(mask, email, reportId, userContinue);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ReportApi$Create$Body body = (ReportApi$Create$Body) value;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(body, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields are always written in index order, so every encoded body carries all three
        // elements that deserialize requires.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, body.email);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, body.reportId);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, body.userContinue);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
