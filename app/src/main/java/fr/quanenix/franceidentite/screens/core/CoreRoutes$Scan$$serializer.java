/*
 * Encodes and decodes CoreRoutes$Scan through kotlinx.serialization as a structure with one
 * required enum element, mode, at index 0. The enum serializer is not built here but read from
 * CoreRoutes$Scan.$childSerializers, so childSerializers, deserialize and serialize share one
 * instance. deserialize collects the mode and a presence bit mask for the route's mask-taking
 * constructor, which throws when mode is absent. serialize writes mode every time.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.features.scan.core.Scan;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class CoreRoutes$Scan$$serializer implements GeneratedSerializer {
    public static final CoreRoutes$Scan$$serializer INSTANCE = new CoreRoutes$Scan$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.core.CoreRoutes.Scan",
                INSTANCE, 1);
        // false makes mode required; the route constructor enforces it.
        desc.addElement("mode", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the route's cached enum serializer rather than building another.
        return new KSerializer[]{CoreRoutes$Scan.$childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Scan$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CoreRoutes$Scan.$childSerializers;
        Scan.Mode mode = null;
        int reading = 1;
        // bit mask of the elements found in the input
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; an index other than 0 is unknown and raises
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // An enum name in the input that matches no constant fails inside the enum
                // serializer, not here.
                mode = (Scan.Mode) input.decodeSerializableElement(descriptor, 0, serializers[0], mode);
                seen = 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // Input without mode leaves seen at 0, which makes this constructor throw.
        return new CoreRoutes$Scan(seen, mode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CoreRoutes$Scan scan = (CoreRoutes$Scan) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scan, "value");
        PluginGeneratedSerialDescriptor descriptor = CoreRoutes$Scan$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer modeSerializer = CoreRoutes$Scan.$childSerializers[0];
        Scan.Mode mode = scan.mode;
        // No default check: a required element is always written.
        output.encodeSerializableElement(descriptor, 0, modeSerializer, mode);
        output.endStructure(descriptor);
    }
}
