/*
 * Holds lambda_1, a ComposableLambdaImpl wrapping the shared body INSTANCE, created once during
 * static initialization so each use reuses the same wrapper object.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.error;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt$lambda_1$1 block = ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(1673298306, false, block);
    }
}
