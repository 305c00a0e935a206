package fr.quanenix.franceidentite.core.jwt;

/**
 * Marker type with no members of its own.
 */
public interface Jwt {
}
