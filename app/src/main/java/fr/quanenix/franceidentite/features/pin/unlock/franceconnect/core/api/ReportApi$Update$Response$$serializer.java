/*
 * Translates the status-lookup reply between its five wire elements and the response class through
 * kotlinx.serialization. The descriptor maps wire names to indices. The element serializers come
 * partly from the response's shared table, whose first entry maps upper-case status names to the
 * enum, and partly from fixed choices here: ISO-8601 instants for the two dates and nullable
 * wrappers for the last three. deserialize collects the elements and a presence bitmask, then
 * hands both to the response's mask constructor. serialize writes every element in index order.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport$Data$Report;
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport$Data$Report$$serializer;

import kotlin.TuplesKt;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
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

public final class ReportApi$Update$Response$$serializer implements GeneratedSerializer {
    public static final ReportApi$Update$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReportApi$Update$Response$$serializer serializer = new ReportApi$Update$Response$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api.ReportApi.Update.Response", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("dateDemande", false);
        pluginGeneratedSerialDescriptor.addElement("dateTraitement", false);
        pluginGeneratedSerialDescriptor.addElement("userMessage", false);
        // Wire names differ from field names: dateDemande fills creationDate, dateTraitement fills
        // acceptedDate, userMessage fills message and comparisonReport fills report. None is
        // marked optional, so each must appear even when its value is null.
        pluginGeneratedSerialDescriptor.addElement("comparisonReport", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ReportApi$Update$Response.$childSerializers;
        // Only slot 0 of the shared table holds a serializer, the one for the status enum. The
        // other slots are null there, so this array supplies them directly. Entries 2 to 4 are
        // nullable, so an explicit null decodes instead of failing.
        return new KSerializer[]{serializers[0], InstantIso8601Serializer.INSTANCE, TuplesKt.getNullable(InstantIso8601Serializer.INSTANCE), TuplesKt.getNullable(StringSerializer.INSTANCE), TuplesKt.getNullable(FranceConnectReport$Data$Report$$serializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // This is the same shared table that childSerializers uses, so status decoding here and in
        // serialize goes through one enum mapping.
        KSerializer[] serializers = ReportApi$Update$Response.$childSerializers;
        ReportApi$Update$Response$Status status = null;
        Instant creationDate = null;
        Instant acceptedDate = null;
        String message = null;
        FranceConnectReport$Data$Report report = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // For example, a wire status of ACCEPTED decodes to Accepted through the enum
                // table.
                status = (ReportApi$Update$Response$Status) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], status);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // Dates arrive as ISO-8601 text and become Instant values; this one cannot be
                // null.
                creationDate = (Instant) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, InstantIso8601Serializer.INSTANCE, creationDate);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                // A dateTraitement that is present but null still sets bit 4, which satisfies the
                // presence check while leaving acceptedDate null.
                acceptedDate = (Instant) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, InstantIso8601Serializer.INSTANCE, acceptedDate);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                message = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, message);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index outside 0 to 4 stops decoding.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                report = (FranceConnectReport$Data$Report) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FranceConnectReport$Data$Report$$serializer.INSTANCE, report);
                mask |= 16;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A complete reply yields mask 31 (1|2|4|8|16). If userMessage is left out, for example,
        // the mask is 23 and the constructor throws.
        return new ReportApi$Update$Response(mask, status, creationDate, acceptedDate, message, report);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ReportApi$Update$Response response = (ReportApi$Update$Response) value;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer statusSerializer = ReportApi$Update$Response.$childSerializers[0];
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, statusSerializer, response.status);
        // One instant serializer is reused for both dates; only acceptedDate goes through the
        // nullable path.
        InstantIso8601Serializer instantSerializer = InstantIso8601Serializer.INSTANCE;
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, instantSerializer, response.creationDate);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, instantSerializer, response.acceptedDate);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, response.message);
        // All five elements are always passed to the encoder in index order, and the nullable ones
        // go through the nullable path.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FranceConnectReport$Data$Report$$serializer.INSTANCE, response.report);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
