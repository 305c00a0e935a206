/*
 * Route carrying a required scan mode; equality, hashing and text form depend on mode alone. The
 * static $childSerializers array holds the enum serializer that the serializer class reads.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.scan.core.Scan;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$Scan implements Route {
    public static final CoreRoutes$Scan$Companion Companion = new CoreRoutes$Scan$Companion();
    /**
     * Built once from Scan.Mode.values(), so it covers exactly the enum's constants.
     */
    public static final KSerializer[] $childSerializers = {EnumsKt.createSimpleEnumSerializer("fr.quanenix.franceidentite.features.scan.core.Scan.Mode",
            Scan.Mode.values())};
    public final Scan.Mode mode;

    // used by the serializer; the mode element is required
    public CoreRoutes$Scan(int seen, Scan.Mode mode) {
        // A clear bit 0 means the input had no mode; PluginExceptionsKt.throwMissingFieldException
        // throws, so the throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CoreRoutes$Scan$$serializer.descriptor);
            throw null;
        }
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$Scan)) {
            return false;
        }
        CoreRoutes$Scan scan = (CoreRoutes$Scan) o;
        // Identity comparison is enough because each enum constant is a single instance.
        return mode == scan.mode;
    }

    @Override
    public final int hashCode() {
        return mode.hashCode();
    }

    @Override
    public final String toString() {
        return "Scan(mode=" + mode + ")";
    }
}
