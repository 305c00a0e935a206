/*
 * Route with no payload, held as one shared INSTANCE that is created when the class loads.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Launch implements Route {
    public static final AppRoutes$Launch INSTANCE;

    static {
        AppRoutes$Launch launch = new AppRoutes$Launch();
        INSTANCE = launch;
    }
}
