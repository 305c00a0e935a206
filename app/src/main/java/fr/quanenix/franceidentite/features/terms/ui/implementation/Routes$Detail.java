/*
 * A route with no data, shared through INSTANCE. equals accepts any Routes$Detail, hashCode is
 * constant, and toString gives "Detail", so every instance compares and hashes alike.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Detail implements Route {
    public static final Routes$Detail INSTANCE = new Routes$Detail();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -775930879;
    }

    public final String toString() {
        return "Detail";
    }
}
