/*
 * Encodes and decodes CoreRoutes$UnlockPin through kotlinx.serialization as a structure with one
 * optional, nullable enum element, mode, at index 0. The enum serializer comes from
 * CoreRoutes$UnlockPin.$childSerializers and is wrapped as nullable wherever null must pass.
 * deserialize gathers mode and a presence bit mask for the route's mask-taking constructor, which
 * supplies null when the element was absent. serialize omits a null mode unless the format asks
 * for defaults.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock;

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

public final class CoreRoutes$UnlockPin$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$UnlockPin$$serializer INSTANCE = new CoreRoutes$UnlockPin$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.UnlockPin",
                INSTANCE, 1);
        // true marks mode optional, so input without it decodes to a route with a null mode.
        desc.addElement("mode", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets the child list describe a mode that may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CoreRoutes$UnlockPin.$childSerializers[0])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$UnlockPin$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CoreRoutes$UnlockPin.$childSerializers;
        Unlock.Data.Mode mode = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 raises
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The stored enum serializer is used with nullable decoding, so an explicit null
                // is accepted too.
                mode = (Unlock.Data.Mode) input.decodeNullableSerializableElement(descriptor, 0, serializers[0],
                        mode);
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // seen 0 means no mode element was read, and the constructor then stores null regardless
        // of the local.
        return new CoreRoutes$UnlockPin(seen, mode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$UnlockPin pin = (CoreRoutes$UnlockPin) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pin, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$UnlockPin$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CoreRoutes$UnlockPin$Companion companion = CoreRoutes$UnlockPin.Companion;
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        Unlock.Data.Mode mode = pin.mode;
        // Null is the default, so it is written only when defaults are requested; otherwise it is
        // omitted and decoded back as null.
        if (shouldEncodeElementDefault || mode != null) {
            output.encodeNullableSerializableElement(descriptor, 0, CoreRoutes$UnlockPin.$childSerializers[0], mode);
        }
        output.endStructure(descriptor);
    }
}
