/*
 * A field-less Route exposed as the shared INSTANCE; equals is not overridden, so comparisons rest
 * on identity.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Card implements Route {

    public static final Routes$Card INSTANCE = new Routes$Card();
}
