/*
 * Empty interface with no members; implementing it adds no methods or state.
 */
package fr.quanenix.franceidentite.app;

public interface StoreApp_GeneratedInjector {}
