/*
 * Marker interface with no members. AppViewModel keeps its implementations in specificProviders.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

public interface AppSpecificRouteProvider {
}
