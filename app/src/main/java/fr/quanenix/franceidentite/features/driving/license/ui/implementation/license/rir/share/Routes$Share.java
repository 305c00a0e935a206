/*
 * Names the Share route as a shared singleton that is compared by its class, not by identity.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Share implements Route {
    public static final Routes$Share INSTANCE = new Routes$Share();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Routes$Share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant value keeps hashing consistent with equals, since all Routes$Share instances
        // are equal.
        return -1979915797;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
