/*
 * Wraps the two shared instances from the lambda class into composable lambdas, each with its own
 * fixed key. lambda_1 draws the registration screen (id 0), and lambda_2 draws the update screen
 * (id 1).
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$DefaultDrivingRegistrationDelegateKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1 registrationContent = ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(1377463516, false, registrationContent);
        lambda_2 = new ComposableLambdaImpl(1250599152, false, ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1.INSTANCE$1);
    }
}
