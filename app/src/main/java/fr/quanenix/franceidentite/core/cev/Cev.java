package fr.quanenix.franceidentite.core.cev;

/**
 * Marker type with no members of its own.
 */
public interface Cev {
}
