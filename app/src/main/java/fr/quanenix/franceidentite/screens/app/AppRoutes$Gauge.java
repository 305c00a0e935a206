/*
 * Argument-less route, held as one static INSTANCE for callers to share and compare.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Gauge implements Route {
    public static final AppRoutes$Gauge INSTANCE;

    static {
        AppRoutes$Gauge gauge = new AppRoutes$Gauge();
        INSTANCE = gauge;
    }
}
