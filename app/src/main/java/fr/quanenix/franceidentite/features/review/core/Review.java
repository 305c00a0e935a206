package fr.quanenix.franceidentite.features.review.core;

/**
 * Asks the store for an in-app review; request is a suspending call.
 */
public interface Review {
    Object request(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
