/*
 * Marks the support destination. Equality depends only on type, the hash is constant, and toString
 * gives "Support".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Support implements Route {
    public static final Routes$Support INSTANCE = new Routes$Support();

    /**
     * Any instance of this class counts as equal, so routes built apart from INSTANCE still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$Support)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1981555656;
    }

    public final String toString() {
        return "Support";
    }
}
