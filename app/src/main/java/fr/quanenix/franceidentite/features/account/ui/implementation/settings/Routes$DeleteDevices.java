/*
 * Marks the device-deletion destination. Every instance equals every other one, and all share one
 * constant hash and the text "DeleteDevices".
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$DeleteDevices implements Route {
    public static final Routes$DeleteDevices INSTANCE = new Routes$DeleteDevices();

    /**
     * Checks type rather than identity, so separately built objects still count as the same route.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Routes$DeleteDevices)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1582767595;
    }

    public final String toString() {
        return "DeleteDevices";
    }
}
