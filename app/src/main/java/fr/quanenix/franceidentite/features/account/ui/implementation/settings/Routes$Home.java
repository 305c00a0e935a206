/*
 * Marks the home route of the settings area. All instances are equal, hash alike, and print as
 * "Home".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Home implements Route {
    public static final Routes$Home INSTANCE = new Routes$Home();

    /**
     * Matches any object of this class, so lookups work whether or not INSTANCE is used.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Home)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1388479610;
    }

    public final String toString() {
        return "Home";
    }
}
