/*
 * Keeps one composable lambda as a static singleton, built once when the class loads around a
 * shared body instance.
 */
package fr.quanenix.franceidentite.core.ui.region;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RegionKt {
    public static final ComposableLambdaImpl lambda_1 =
            new ComposableLambdaImpl(1455274933, false, Region$Companion$Internal$1.INSTANCE$1);
}
