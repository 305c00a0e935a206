/*
 * Exposes the DSR add-license wallet screen as a composable lambda built from variant 0 of the
 * shared wallet lambda class.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$DsrWalletProviderDelegateKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-46595399, false, ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1.INSTANCE);
}
