package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

/**
 * Route with no fields, held as one static INSTANCE that callers can reuse for navigation.
 */
public final class AppRoutes$Verifier implements Route {
    public static final AppRoutes$Verifier INSTANCE;

    static {
        AppRoutes$Verifier verifier = new AppRoutes$Verifier();
        INSTANCE = verifier;
    }
}
