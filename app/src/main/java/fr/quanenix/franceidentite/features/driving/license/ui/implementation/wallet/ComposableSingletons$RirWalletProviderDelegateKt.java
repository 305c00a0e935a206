/*
 * Exposes two RIR wallet screens as composable lambdas, each under its own key. lambda_1 opens the
 * add flow through INSTANCE_RIR, and lambda_2 opens the detail view through INSTANCE_RIR_DETAIL.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RirWalletProviderDelegateKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-118725111, false, ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1.INSTANCE_RIR);
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(1274240094, false, ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1.INSTANCE_RIR_DETAIL);
}
