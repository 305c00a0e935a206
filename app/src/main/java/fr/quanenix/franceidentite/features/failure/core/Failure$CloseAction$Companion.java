/*
 * Companion of Failure$CloseAction, holding one shared instance and Local, a dynamic composition
 * local through which composables further down can read a provided close action.
 */
package fr.quanenix.franceidentite.features.failure.core;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import org.koin.compose.KoinApplicationKt$$ExternalSyntheticLambda0;

public final class Failure$CloseAction$Companion {

    public static final Failure$CloseAction$Companion $$INSTANCE = new Failure$CloseAction$Companion();

    public static final DynamicProvidableCompositionLocal Local = new DynamicProvidableCompositionLocal(new KoinApplicationKt$$ExternalSyntheticLambda0(4));
}
