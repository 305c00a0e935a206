/*
 * Route for enrolled users. AppViewModel.getDestination returns it when no error, compatibility
 * restriction, app link or pending pre-activation code leads elsewhere.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Main implements Route {
    public static final AppRoutes$Main INSTANCE = new AppRoutes$Main();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutes$Main)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is constant, matching equals, which holds for every instance.
     */
    public final int hashCode() {
        return -615184490;
    }

    public final String toString() {
        return "Main";
    }
}
