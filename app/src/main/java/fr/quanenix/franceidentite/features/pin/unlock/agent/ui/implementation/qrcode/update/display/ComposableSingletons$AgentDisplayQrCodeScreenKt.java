/*
 * Holds one ComposableLambdaImpl, built once when the class loads from a fixed key and the shared
 * lambda_1$1 INSTANCE it wraps.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AgentDisplayQrCodeScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-720584995, false, ComposableSingletons$AgentDisplayQrCodeScreenKt$lambda_1$1.INSTANCE);
}
