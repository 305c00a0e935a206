/*
 * Marks the about-app destination. Any two instances of this class are equal, the hash is fixed,
 * and the string form is "AboutApp".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$AboutApp implements Route {
    public static final Routes$AboutApp INSTANCE = new Routes$AboutApp();

    /**
     * The test is on type rather than identity, because the implicit public constructor still
     * allows more than one instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$AboutApp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 286257787;
    }

    public final String toString() {
        return "AboutApp";
    }
}
