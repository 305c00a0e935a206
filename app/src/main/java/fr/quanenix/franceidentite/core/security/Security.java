package fr.quanenix.franceidentite.core.security;

/**
 * Marker type with no members of its own.
 */
public interface Security {
}
