/*
 * Route that carries a required code value. Equality, hashing and text form depend on code alone.
 * The serializer path refuses to build a route when its input lacked the code.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.connect.core.Connect$Data$Code;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$Connect implements Route {
    public static final CoreRoutes$Connect$Companion Companion = new CoreRoutes$Connect$Companion();
    public final Connect$Data$Code code;

    // used by the serializer; the code element is required
    public CoreRoutes$Connect(int seen, Connect$Data$Code code) {
        // A clear bit 0 means the input had no code; this branch never completes normally, since
        // throw null raises an exception even if the call before it returns.
        if (1 != (seen & 1)) {
            TuplesKt.throwMissingFieldException(seen, 1, CoreRoutes$Connect$$serializer.descriptor);
            throw null;
        }
        this.code = code;
    }

    public CoreRoutes$Connect(Connect$Data$Code code) {
        TuplesKt.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$Connect)) {
            return false;
        }
        CoreRoutes$Connect connect = (CoreRoutes$Connect) o;
        if (!TuplesKt.areEqual(code, connect.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard: this assumes a constructor set code to a non-null value.
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return "Connect(code=" + code + ")";
    }
}
