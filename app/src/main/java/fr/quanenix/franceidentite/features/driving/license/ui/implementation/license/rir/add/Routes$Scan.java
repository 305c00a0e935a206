/*
 * Route object for the scan step, whose equals compares by type so that every Routes$Scan matches
 * INSTANCE.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Scan implements Route {

    public static final Routes$Scan INSTANCE;


    static {
        Routes$Scan instance = new Routes$Scan();
        INSTANCE = instance;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            return true;
        }
        result = object instanceof Routes$Scan ? true : false;
        return result;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which stays consistent with equals because all instances compare
        // equal.
        return 389629043;
    }

    @Override
    public final String toString() {
        return "Scan";
    }
}
