/*
 * Navigation route that opens the scan screen in a given Scan.Mode. Equality and hashing depend
 * only on that mode. The static block builds the enum serializer that AppRoutes$Scan$$serializer
 * reads from $childSerializers, so this class must be initialised before that array is used.
 * Direct construction without arguments picks Verifier, while decoding always needs an explicit
 * mode.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.scan.core.Scan;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AppRoutes$Scan implements Route {
    public static final AppRoutes$Scan$Companion Companion;

    /**
     * Serializers for each element in descriptor order, shared with the generated serializer;
     * index 0 is the Scan.Mode enum serializer.
     */
    public static final KSerializer[] $childSerializers;
    public final Scan.Mode mode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutes$Scan)) {
            return false;
        }
        // Enum constants are single instances, so reference comparison is enough.
        return this.mode == ((AppRoutes$Scan) obj).mode;
    }

    @Override
    public final int hashCode() {
        // This depends on mode being non-null, which holds for routes built by either constructor
        // without an exception.
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Scan(mode=");
        sb.append(this.mode);
        sb.append(')');
        return sb.toString();
    }

    static {
        Companion = new AppRoutes$Scan$Companion();
        // The enum serializer covers every value of Scan.Mode; adding or renaming a constant
        // changes what input is accepted.
        $childSerializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("fr.quanenix.franceidentite.features.scan.core.Scan.Mode", Scan.Mode.values())};
    }

    /**
     * Decoding constructor: bit 0 of i says whether mode was read. For example, i = 1 stores it,
     * and i = 0 throws a missing-field exception.
     */
    public AppRoutes$Scan(int i, Scan.Mode mode) {
        if ((i & 1) != 0) {
            this.mode = mode;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AppRoutes$Scan$$serializer.descriptor);
            throw null;
        }
    }

    /**
     * No-argument constructor used outside decoding; it sets mode to Verifier.
     */
    public AppRoutes$Scan() {
        Scan.Mode defaultMode = Scan.Mode.Verifier;
        this.mode = defaultMode;
    }
}
