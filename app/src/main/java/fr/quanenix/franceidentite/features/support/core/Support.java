package fr.quanenix.franceidentite.features.support.core;

/**
 * Marker interface with no members.
 */
public interface Support {}
