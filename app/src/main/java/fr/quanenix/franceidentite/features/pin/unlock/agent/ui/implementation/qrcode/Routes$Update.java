/*
 * A navigation route named Update used as a singleton. All instances compare equal and share one
 * constant hash code, and toString gives the route name.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Update implements Route {
    public static final Routes$Update INSTANCE = new Routes$Update();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Routes$Update instance counts as equal, and null fails this check.
        if (!(obj instanceof Routes$Update)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant so that it stays consistent with an equals that treats all
        // instances alike.
        return 1764933982;
    }

    @Override
    public final String toString() {
        return "Update";
    }
}
