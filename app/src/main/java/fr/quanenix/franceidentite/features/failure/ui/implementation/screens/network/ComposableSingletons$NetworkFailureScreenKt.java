/*
 * Holds one composable lambda, lambda_1, created once with a fixed key so that
 * NetworkFailureScreen passes the same instance on every composition.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$NetworkFailureScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(2067664516, false, ComposableSingletons$NetworkFailureScreenKt$lambda_1$1.INSTANCE);
}
