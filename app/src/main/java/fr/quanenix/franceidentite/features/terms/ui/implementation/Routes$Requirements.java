/*
 * A data-free route shared through INSTANCE. Any two Routes$Requirements objects are equal and
 * share one fixed hash code, which keeps equals and hashCode consistent; toString returns
 * "Requirements".
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Requirements implements Route {
    public static final Routes$Requirements INSTANCE = new Routes$Requirements();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Requirements)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1062515648;
    }

    public final String toString() {
        return "Requirements";
    }
}
