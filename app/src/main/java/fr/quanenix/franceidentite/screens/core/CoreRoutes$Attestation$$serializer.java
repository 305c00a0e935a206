/*
 * Encodes and decodes CoreRoutes$Attestation through kotlinx.serialization as a structure with one
 * optional, nullable element named payload at index 0. The static block builds the descriptor
 * once, and getDescriptor, deserialize and serialize all work against it, so element names and
 * indices stay in step. deserialize collects the payload and a presence bit mask, then hands both
 * to the route's mask-taking constructor, which supplies the null default. serialize skips the
 * element when payload is null unless the format asks for defaults to be written.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.attestation.core.Attestation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoreRoutes$Attestation$$serializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the route's Companion.serializer() returns it.
     */
    public static final CoreRoutes$Attestation$$serializer INSTANCE = new CoreRoutes$Attestation$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.Attestation",
                INSTANCE, 1);
        // The second argument marks payload optional, so input lacking it still decodes.
        desc.addElement("payload", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable because payload may be null in either direction.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(Attestation.Jwt.Payload.Companion.serializer())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Attestation$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Attestation.Jwt.Payload payload = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 is
            // unknown to this descriptor and raises UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The current payload is passed as the previous value, so a repeated element is
                // decoded with the earlier result available.
                payload = (Attestation.Jwt.Payload) input.decodeNullableSerializableElement(descriptor, 0,
                        Attestation.Jwt.Payload.Companion.serializer(), payload);
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // For empty input seen stays 0, and the constructor stores null whatever payload holds.
        return new CoreRoutes$Attestation(seen, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$Attestation attestation = (CoreRoutes$Attestation) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(attestation, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Attestation$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        Attestation.Jwt.Payload payload = attestation.payload;
        // Null is the declared default, so with default encoding off a null payload writes nothing
        // and later decodes back to null.
        if (shouldEncodeElementDefault || payload != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Attestation.Jwt.Payload.Companion.serializer(),
                    payload);
        }
        output.endStructure(descriptor);
    }
}
