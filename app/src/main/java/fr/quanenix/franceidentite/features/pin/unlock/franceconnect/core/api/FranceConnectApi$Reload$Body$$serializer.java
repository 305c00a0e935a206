/*
 * Converts FranceConnectApi$Reload$Body to and from a structure with a single required string
 * element named MobileId. A single shared INSTANCE and a static descriptor serve every call.
 * deserialize collects fields into locals and a bitmask, then lets the Body constructor enforce
 * that MobileId was present.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StructureEncoder;

public final class FranceConnectApi$Reload$Body$$serializer implements GeneratedSerializer {
    public static final FranceConnectApi$Reload$Body$$serializer INSTANCE = new FranceConnectApi$Reload$Body$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Declares one element, so the descriptor's only valid index is 0.
        PluginGeneratedSerialDescriptor bodyDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api.FranceConnectApi.Reload.Body",
                INSTANCE, 1);
        // The wire key is MobileId with a capital M, unlike the Java field mobileId, and false
        // marks it as not optional.
        bodyDescriptor.addElement("MobileId", false);
        descriptor = bodyDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching element 0 as a plain string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = FranceConnectApi$Reload$Body$$serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String mobileId = null;
        // decoding stays 1 until the decoder signals that the structure is done.
        int decoding = 1;
        // Bit 0 records whether MobileId was read; Body's constructor checks it.
        int seenMask = 0;
        while (decoding != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // An index of -1 means no more elements remain. For input {"MobileId":"abc"}, the loop
            // sees 0, reads abc, sets the mask to 1, then sees -1 and stops.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is outside the one-element descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                mobileId = composite.decodeStringElement(descriptor, 0);
                // If the key appears twice, the later value overwrites the earlier one and the
                // mask stays 1.
                seenMask = 1;
                continue;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor);
        // For an empty structure the mask is 0, so the constructor throws a missing-field error
        // instead of building a Body with a null id.
        return new FranceConnectApi$Reload$Body(seenMask, mobileId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FranceConnectApi$Reload$Body body = (FranceConnectApi$Reload$Body) value;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(body, "value");
        PluginGeneratedSerialDescriptor descriptor = FranceConnectApi$Reload$Body$$serializer.descriptor;
        // Writes mobileId as element 0 under the MobileId key, then closes the structure.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ((StructureEncoder) composite).encodeStringElement(descriptor, 0, body.mobileId);
        composite.endStructure(descriptor);
    }
}
