/*
 * Encodes and decodes CoreRoutes$UserInfo through kotlinx.serialization as a structure with one
 * optional boolean element, share, at index 0. deserialize starts share at false, reads it if
 * present and records presence in a bit mask. The route's mask-taking constructor uses that mask
 * and falls back to false. serialize writes share only when it is true or when the format asks for
 * defaults, so the default false usually leaves an empty structure.
 */
package fr.quanenix.franceidentite.screens.core;

import kotlin.jvm.internal.Intrinsics;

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


public final class CoreRoutes$UserInfo$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$UserInfo$$serializer INSTANCE = new CoreRoutes$UserInfo$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.UserInfo",
                INSTANCE, 1);
        // true marks share optional, so input without it yields false.
        desc.addElement("share", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$UserInfo$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        boolean share = false;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 raises
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                share = input.decodeBooleanElement(descriptor, 0);
                // Marks share as seen; while seen is still 0, the constructor ignores the local
                // and uses false.
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        return new CoreRoutes$UserInfo(seen, share);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$UserInfo info = (CoreRoutes$UserInfo) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(info, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$UserInfo$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        boolean share = info.share;
        // Example: share false with default encoding off writes no element, and decoding that
        // input gives seen 0 and share false again.
        if (shouldEncodeElementDefault || share) {
            output.encodeBooleanElement(descriptor, 0, share);
        }
        output.endStructure(descriptor);
    }
}
