/*
 * Route without arguments; callers can reach it through the single shared INSTANCE built at class
 * load.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class AppRoutes$Enrollment implements Route {
    public static final AppRoutes$Enrollment INSTANCE;

    static {
        AppRoutes$Enrollment enrollment = new AppRoutes$Enrollment();
        INSTANCE = enrollment;
    }
}
