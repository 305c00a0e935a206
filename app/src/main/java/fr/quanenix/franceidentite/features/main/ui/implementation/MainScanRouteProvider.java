/*
 * Empty marker type that declares no members.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation;

public interface MainScanRouteProvider {
}
