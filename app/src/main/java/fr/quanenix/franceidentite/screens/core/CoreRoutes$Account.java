/*
 * Argument-free route held as one shared INSTANCE; it carries no state.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class CoreRoutes$Account implements Route {
    public static final CoreRoutes$Account INSTANCE = new CoreRoutes$Account();
}
