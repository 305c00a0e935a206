/*
 * Holds one ComposableLambdaImpl, built once when the class loads from a fixed key and the shared
 * lambda_1$1 INSTANCE.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AgentRejectedScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-910649683, false, ComposableSingletons$AgentRejectedScreenKt$lambda_1$1.INSTANCE);
}
