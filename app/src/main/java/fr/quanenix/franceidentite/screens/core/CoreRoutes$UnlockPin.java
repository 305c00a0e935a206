/*
 * Route with an optional unlock mode, where null means none was given. Equality, hashing and text
 * form depend on mode alone. $childSerializers holds the enum serializer that the serializer class
 * reads.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$UnlockPin implements Route {
    public static final CoreRoutes$UnlockPin$Companion Companion = new CoreRoutes$UnlockPin$Companion();
    /**
     * Created once from Unlock.Data.Mode.values(); the serializer wraps it as nullable where
     * needed.
     */
    public static final KSerializer[] $childSerializers = {EnumsKt.createSimpleEnumSerializer("fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.Data.Mode",
            Unlock.Data.Mode.values())};
    public final Unlock.Data.Mode mode;

    // used by the serializer; seen holds one bit per element present in the input
    public CoreRoutes$UnlockPin(int seen, Unlock.Data.Mode mode) {
        // Bit 0 clear means mode was absent, so the field becomes null even if an argument was
        // passed.
        if ((seen & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
    }

    public CoreRoutes$UnlockPin(Unlock.Data.Mode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$UnlockPin)) {
            return false;
        }
        CoreRoutes$UnlockPin pin = (CoreRoutes$UnlockPin) o;
        // Identity comparison works for enum constants and also for two null modes.
        return mode == pin.mode;
    }

    @Override
    public final int hashCode() {
        Unlock.Data.Mode mode = this.mode;
        return mode == null ? 0 : mode.hashCode();
    }

    @Override
    public final String toString() {
        return "UnlockPin(mode=" + mode + ")";
    }
}
