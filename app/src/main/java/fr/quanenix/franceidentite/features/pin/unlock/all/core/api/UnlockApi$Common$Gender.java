/*
 * Gender values whose serial names the user data response assigns by position.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

public enum UnlockApi$Common$Gender {
    Male,
    Female,
    NotSpecified;
}
