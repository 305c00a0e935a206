/*
 * An empty interface with no members, so it declares no behaviour.
 */
package fr.quanenix.franceidentite.features.review.core.implementation;

public interface ReviewRequester {}
