/*
 * Declares a single close callback, onClose, whose companion gives access to the composition
 * local.
 */
package fr.quanenix.franceidentite.features.failure.core;

public interface Failure$CloseAction {

    void onClose();

    public static final Failure$CloseAction$Companion Companion = Failure$CloseAction$Companion.$$INSTANCE;
}
