package fr.quanenix.franceidentite.features.lock.core;

/**
 * Marker type with no members, used only as a type.
 */
public interface Lock {

}
