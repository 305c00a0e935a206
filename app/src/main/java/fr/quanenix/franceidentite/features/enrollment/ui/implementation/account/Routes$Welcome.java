/*
 * A fieldless Route, used only through the one shared INSTANCE.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.account;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Welcome implements Route {
    public static final Routes$Welcome INSTANCE = new Routes$Welcome();
}
