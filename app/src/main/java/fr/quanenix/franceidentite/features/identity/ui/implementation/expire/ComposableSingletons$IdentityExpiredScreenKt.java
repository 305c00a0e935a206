/*
 * Builds the shared composable lambda once, at class load, wrapping the lambda_1$1 singleton under
 * a fixed key with tracking off.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.expire;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$IdentityExpiredScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-764615292, false, ComposableSingletons$IdentityExpiredScreenKt$lambda_1$1.INSTANCE);
}
