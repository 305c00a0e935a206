/*
 * Names the Mode route as one shared instance whose equality depends only on its class.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Mode implements Route {
    public static final Routes$Mode INSTANCE = new Routes$Mode();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other Routes$Mode counts as equal, so a separately built instance still matches
        // INSTANCE.
        if (!(other instanceof Routes$Mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 767243799;
    }

    @Override
    public final String toString() {
        return "Mode";
    }
}
