/*
 * Marks the local-data deletion route. Equality depends only on the class, and it goes with the
 * fixed hash and the name "DeleteLocalData".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$DeleteLocalData implements Route {
    public static final Routes$DeleteLocalData INSTANCE = new Routes$DeleteLocalData();

    /**
     * Type-based equality keeps the route consistent with its constant hash, even when INSTANCE is
     * not used.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$DeleteLocalData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -609682621;
    }

    public final String toString() {
        return "DeleteLocalData";
    }
}
