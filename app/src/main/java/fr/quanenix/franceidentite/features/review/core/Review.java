package fr.quanenix.franceidentite.features.review.core;

/**
 * Marker interface with no members.
 */
public interface Review {}
