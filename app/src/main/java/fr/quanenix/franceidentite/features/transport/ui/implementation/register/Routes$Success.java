/*
 * Stateless Route kept as a single INSTANCE; without an equals override, route matching is by
 * identity.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Success implements Route {
  public static final Routes$Success INSTANCE = new Routes$Success();
}
