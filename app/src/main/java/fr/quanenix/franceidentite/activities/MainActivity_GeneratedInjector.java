/*
 * Empty marker type; inject casts the generated component to it for MainActivity.
 */
package fr.quanenix.franceidentite.activities;

public interface MainActivity_GeneratedInjector {
}
