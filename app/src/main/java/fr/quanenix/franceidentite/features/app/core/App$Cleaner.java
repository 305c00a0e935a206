package fr.quanenix.franceidentite.features.app.core;

/**
 * Marker interface with no members; implementations such as DefaultCleaner carry the actual
 * behaviour.
 */
public interface App$Cleaner {

}
