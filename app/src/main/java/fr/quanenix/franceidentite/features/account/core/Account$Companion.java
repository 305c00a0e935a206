/*
 * Companion singleton with no members, reached through $$INSTANCE.
 */
package fr.quanenix.franceidentite.features.account.core;

public final class Account$Companion {
    public static final Account$Companion $$INSTANCE = new Account$Companion();
}
