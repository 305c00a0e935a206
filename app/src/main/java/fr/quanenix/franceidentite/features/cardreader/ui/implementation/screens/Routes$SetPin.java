/*
 * Declares a stateless Route whose static INSTANCE gives callers one shared object.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$SetPin implements Route {
    public static final Routes$SetPin INSTANCE = new Routes$SetPin();
}
