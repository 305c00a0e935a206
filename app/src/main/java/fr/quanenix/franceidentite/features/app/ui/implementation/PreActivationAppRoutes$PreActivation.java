/*
 * Route for the pre-activation flow. AppViewModel.getDestination picks it when an agent request's
 * code status is CREATED, IN_PROCESS or VALIDATED, unless an app link, an error or a compatibility
 * restriction leads elsewhere.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class PreActivationAppRoutes$PreActivation implements Route {
    public static final PreActivationAppRoutes$PreActivation INSTANCE = new PreActivationAppRoutes$PreActivation();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreActivationAppRoutes$PreActivation)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash agrees with equals, under which all instances are the same.
     */
    public final int hashCode() {
        return -151531849;
    }

    public final String toString() {
        return "PreActivation";
    }
}
