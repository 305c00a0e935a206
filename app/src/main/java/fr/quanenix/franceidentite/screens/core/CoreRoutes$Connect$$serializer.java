/*
 * Encodes and decodes CoreRoutes$Connect through kotlinx.serialization as a structure with one
 * required element, code, at index 0, using the code type's own serializer. deserialize loops
 * until the decoder reports the end and notes presence in a bit mask. The route's mask-taking
 * constructor then rejects input in which code never appeared. serialize writes code every time,
 * because a required element has no default to omit.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.connect.core.Connect$Data$Code;
import fr.quanenix.franceidentite.features.connect.core.Connect$Data$Code$$serializer;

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

public final class CoreRoutes$Connect$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$Connect$$serializer INSTANCE = new CoreRoutes$Connect$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.Connect",
                INSTANCE, 1);
        // false makes code required; the check happens in the route constructor, using the mask
        // built during decoding.
        desc.addElement("code", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Connect$Data$Code$$serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Connect$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Connect$Data$Code code = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; an index other than 0 is unknown and rejected.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The current code is passed in as the previous value, which is null on the first
                // occurrence.
                code = (Connect$Data$Code) input.decodeSerializableElement(descriptor, 0,
                        Connect$Data$Code$$serializer.INSTANCE, code);
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // seen is 1 only if a code element was read; 0 makes this constructor throw.
        return new CoreRoutes$Connect(seen, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$Connect connect = (CoreRoutes$Connect) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(connect, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Connect$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written without a default check because code has no default.
        Connect$Data$Code$$serializer codeSerializer = Connect$Data$Code$$serializer.INSTANCE;
        ((StructureEncoder) output).encodeSerializableElement(descriptor, 0, codeSerializer, connect.code);
        output.endStructure(descriptor);
    }
}
