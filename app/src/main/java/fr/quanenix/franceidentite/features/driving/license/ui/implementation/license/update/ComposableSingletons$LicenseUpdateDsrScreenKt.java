/*
 * Wraps the DSR variant of the update screen lambda as a shared composable lambda with tracking
 * turned off.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LicenseUpdateDsrScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-1860259761, false, ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1.INSTANCE);
}
