/*
 * Marks the identity destination. Equality is decided by class alone, the hash never varies, and
 * the text form is "Identity".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Identity implements Route {
    public static final Routes$Identity INSTANCE = new Routes$Identity();

    /**
     * Fresh instances, not only INSTANCE, compare equal, which the constant hash also requires.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Identity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1468838939;
    }

    public final String toString() {
        return "Identity";
    }
}
