/*
 * Holds three composable lambdas that are built once at class load, each with a fixed key and
 * created untracked. lambda_2 draws the consent body text, and the other two wrap functions
 * defined in DrivingControlScreenProvider.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$DrivingRegistrationControlScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(2003001583, false, DrivingControlScreenProvider$special$$inlined$compose$1.INSTANCE$1);

    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(-1634423803, false, ComposableSingletons$DrivingRegistrationControlScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(-2022969609, false, DrivingControlScreenProvider$special$$inlined$compose$1.INSTANCE$2);
}
