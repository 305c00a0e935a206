package fr.quanenix.franceidentite.core.cleaner;

/**
 * This is a Service that helps the application globally clean everything that needs to be.
 */
public interface Cleaner {
    /**
     * Expected to reset all application state that needs clearing.
     */
    void clean();
}
