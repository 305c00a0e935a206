/*
 * Route object for the guide step, whose equals compares by type so that every Routes$Guide
 * matches INSTANCE.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Guide implements Route {

    public static final Routes$Guide INSTANCE;

    static {
        Routes$Guide instance = new Routes$Guide();
        INSTANCE = instance;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            return true;
        }
        result = object instanceof Routes$Guide ? true : false;
        return result;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which stays consistent with equals because all instances compare
        // equal.
        return -816940090;
    }

    @Override
    public final String toString() {
        return "Guide";
    }
}
