/*
 * A Route with no fields or methods of its own; all users share the single INSTANCE created in the
 * static initializer when the class loads.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$FranceConnect implements Route {
    public static final Routes$FranceConnect INSTANCE;

    static {
        Routes$FranceConnect routes$FranceConnect = new Routes$FranceConnect();
        INSTANCE = routes$FranceConnect;
    }
}
