/*
 * Route that carries no data; the static INSTANCE gives callers one shared object to navigate
 * with.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Compatibility implements Route {
    public static final AppRoutes$Compatibility INSTANCE;

    static {
        AppRoutes$Compatibility compatibility = new AppRoutes$Compatibility();
        INSTANCE = compatibility;
    }
}
