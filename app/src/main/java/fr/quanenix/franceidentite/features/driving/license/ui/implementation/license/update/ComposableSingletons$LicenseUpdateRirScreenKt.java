/*
 * Exposes the RIR update screen content as a composable lambda that reuses the INSTANCE_RIR
 * variant under its own key.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LicenseUpdateRirScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(873005847, false, ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1.INSTANCE_RIR);
}
