/*
 * Data-free route, held as the static INSTANCE so callers can share one object for it.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Core implements Route {
    public static final AppRoutes$Core INSTANCE;

    static {
        AppRoutes$Core core = new AppRoutes$Core();
        INSTANCE = core;
    }
}
