/*
 * Holds one ComposableLambdaImpl, built once when the class loads from a fixed key and the shared
 * lambda_1$1 INSTANCE.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.cancelled;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AgentCancelledScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(1641210726, false, ComposableSingletons$AgentCancelledScreenKt$lambda_1$1.INSTANCE);
}
