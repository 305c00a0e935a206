/*
 * A route with no fields, shared through INSTANCE. equals matches every Routes$Verifier and
 * hashCode returns one fixed value, so instances are interchangeable as keys; toString yields
 * "Verifier".
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Verifier implements Route {
    public static final Routes$Verifier INSTANCE = new Routes$Verifier();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Verifier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1384376698;
    }

    public final String toString() {
        return "Verifier";
    }
}
