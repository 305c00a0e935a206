/*
 * A Route with no fields or methods of its own, so every user shares the one INSTANCE made when
 * the class loads.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Letter implements Route {
    public static final Routes$Letter INSTANCE;

    static {
        Routes$Letter routes$Letter = new Routes$Letter();
        INSTANCE = routes$Letter;
    }
}
