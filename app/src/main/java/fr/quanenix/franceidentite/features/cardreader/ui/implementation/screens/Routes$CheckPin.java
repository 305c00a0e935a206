/*
 * Declares a Route with no fields, exposed as a single shared INSTANCE object.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$CheckPin implements Route {
    public static final Routes$CheckPin INSTANCE = new Routes$CheckPin();
}
