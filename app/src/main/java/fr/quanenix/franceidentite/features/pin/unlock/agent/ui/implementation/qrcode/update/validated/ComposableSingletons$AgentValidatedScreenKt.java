/*
 * Holds one ComposableLambdaImpl, built once when the class loads from a fixed key and the shared
 * lambda_1$1 INSTANCE.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AgentValidatedScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(739543258, false, ComposableSingletons$AgentValidatedScreenKt$lambda_1$1.INSTANCE);
}
