package fr.quanenix.franceidentite.features.app.core;

/**
 * Marker interface with no members; it declares nothing an implementation must provide.
 */
public interface App$Initializer {

}
