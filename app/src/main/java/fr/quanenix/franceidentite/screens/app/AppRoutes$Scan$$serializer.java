/*
 * Converts the Scan route to and from a structure with one required element, "mode". It encodes
 * the mode with the enum serializer stored in the route's $childSerializers array rather than
 * building its own. The static block builds a single shared INSTANCE and a descriptor, and element
 * index 0 in both directions refers to "mode". Deserialize collects the fields it sees in a
 * bitmask and passes it to the route's two-argument constructor, which throws if mode was absent.
 */
package fr.quanenix.franceidentite.screens.app;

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


public final class AppRoutes$Scan$$serializer implements GeneratedSerializer {
    public static final AppRoutes$Scan$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppRoutes$Scan$$serializer serializer = new AppRoutes$Scan$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.screens.app.AppRoutes.Scan", serializer, 1);
        // Passing false makes "mode" required for decoding, even though the route's no-argument
        // constructor has a default.
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The route has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // This reuses the enum serializer that the route class stores, so the serializer and the
        // route use one instance.
        return new KSerializer[]{AppRoutes$Scan.$childSerializers[0] };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = AppRoutes$Scan.$childSerializers;
        boolean decoding = true;
        Scan.Mode mode = null;
        // Bitmask of the elements decoded; bit 0 means mode was read.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // A repeated "mode" element is decoded again, and the later value wins.
                mode = (Scan.Mode) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], mode);
                // With one element, setting i to 1 records it; input with no elements leaves i at
                // 0.
                i = 1;
            } else {
                // Indices other than 0 and -1 are not part of this descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor checks the mask, so i = 0 throws instead of yielding a null mode.
        return new AppRoutes$Scan(i, mode);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppRoutes$Scan scan = (AppRoutes$Scan) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scan, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes mode at index 0 with the same enum serializer that decoding uses.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AppRoutes$Scan.$childSerializers[0], scan.mode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
