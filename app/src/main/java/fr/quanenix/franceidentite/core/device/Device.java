package fr.quanenix.franceidentite.core.device;

/**
 * Marker type with no members of its own.
 */
public interface Device {
}
