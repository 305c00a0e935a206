package fr.quanenix.franceidentite.features.cardreader.core.implementation;

/**
 * Told of each card scenario before the card reader initializes it.
 */
public interface ScenarioInitialization {
    void invoke(String scenarioId);
}
