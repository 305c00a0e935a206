/*
 * Route for the app-link screen. AppViewModel.getDestination picks it when a newly found link
 * differs from the current one, unless an error or a compatibility restriction takes over.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$AppLink implements Route {
    public static final AppRoutes$AppLink INSTANCE = new AppRoutes$AppLink();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutes$AppLink)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps hashCode in line with equals, which treats every instance as equal.
     */
    public final int hashCode() {
        return -1960805698;
    }

    public final String toString() {
        return "AppLink";
    }
}
