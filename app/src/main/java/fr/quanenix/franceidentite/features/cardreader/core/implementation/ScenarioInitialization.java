package fr.quanenix.franceidentite.features.cardreader.core.implementation;

/**
 * Marker for scenarios used to initialize the card reader.
 */
public interface ScenarioInitialization {
}
