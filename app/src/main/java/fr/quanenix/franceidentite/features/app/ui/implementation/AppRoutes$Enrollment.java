/*
 * Route for users who are not enrolled. AppViewModel.getDestination falls back to it only when no
 * error, compatibility, app-link or pre-activation rule has chosen a route.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Enrollment implements Route {
    public static final AppRoutes$Enrollment INSTANCE = new AppRoutes$Enrollment();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutes$Enrollment)) {
            return false;
        }
        return true;
    }

    /**
     * A constant return keeps the equals/hashCode contract, since all instances compare equal.
     */
    public final int hashCode() {
        return 294243105;
    }

    public final String toString() {
        return "Enrollment";
    }
}
