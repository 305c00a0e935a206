/*
 * Empty abstract Region type; StubProvider registers Stub.class as its provider type.
 */
package fr.quanenix.franceidentite.core.ui.region;

public abstract class Stub implements Region {}
