/*
 * Marks the information destination. Any object of this class equals any other, with one constant
 * hash and the label "Information".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Information implements Route {
    public static final Routes$Information INSTANCE = new Routes$Information();

    /**
     * Type-only comparison means a newly built instance still counts as the same route as
     * INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Information)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -466914139;
    }

    public final String toString() {
        return "Information";
    }
}
