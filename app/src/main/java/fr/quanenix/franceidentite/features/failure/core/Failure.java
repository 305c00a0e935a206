/*
 * Holds Failure.Local, a dynamic composition local whose default comes from a lambda, plus a
 * mutable enabled flag that starts out false.
 */
package fr.quanenix.franceidentite.features.failure.core;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import org.koin.compose.KoinApplicationKt$$ExternalSyntheticLambda0;

public final class Failure {

    public static final DynamicProvidableCompositionLocal Local = new DynamicProvidableCompositionLocal(new KoinApplicationKt$$ExternalSyntheticLambda0(3));
    public boolean enabled;
}
