/*
 * Checked exception type with no fields or messages of its own.
 */
package fr.quanenix.franceidentite.features.account.core;

public final class Account$DisconnectException extends Exception {
}
