/*
 * Declares no members; it is a type only, tied by name to FailureActivity.
 */
package fr.quanenix.franceidentite.features.failure.ui;

public interface FailureActivity_GeneratedInjector {}
