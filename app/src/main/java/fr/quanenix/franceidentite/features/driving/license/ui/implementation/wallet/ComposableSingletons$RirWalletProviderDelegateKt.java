package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RirWalletProviderDelegateKt {
    /**
     * RIR add lambda (variant 1) reusing the DSR class.
     */
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1.INSTANCE_RIR, false, -118725111);
    /**
     * RIR detail lambda (variant 2); keys must differ so the two lambdas keep separate composition
     * groups.
     */
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1.INSTANCE_RIR_DETAIL, false, 1274240094);
}
