/*
 * Holds one cached composable lambda around the banner-drawing singleton, built once at class load
 * so callers reuse it.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.overlay;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LockedOverlayKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$LockedOverlayKt$lambda_1$1 composableSingletons$LockedOverlayKt$lambda_1$1 = ComposableSingletons$LockedOverlayKt$lambda_1$1.INSTANCE;
        // The integer is this lambda's group key.
        lambda_1 = new ComposableLambdaImpl(1881371806, false, composableSingletons$LockedOverlayKt$lambda_1$1);
    }
}
