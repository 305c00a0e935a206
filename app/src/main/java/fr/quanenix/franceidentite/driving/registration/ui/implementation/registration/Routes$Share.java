/*
 * Navigation route object with a shared INSTANCE that prints as Share.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Share implements Route {
    public static final Routes$Share INSTANCE = new Routes$Share();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every Routes$Share is equal to every other, and the fixed hashCode keeps hash-based
        // collections in agreement with that.
        if (!(obj instanceof Routes$Share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 488236358;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
