/*
 * Holds the check-icon and confirmed-image bodies, each wrapped once in a ComposableLambdaImpl
 * when the class loads, so callers share one wrapper per body.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$EmailInsertKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        ComposableSingletons$EmailInsertKt$lambda_1$1 checkIcon = ComposableSingletons$EmailInsertKt$lambda_1$1.INSTANCE;
        // Each wrapper gets its own fixed integer key, and false leaves it untracked.
        lambda_1 = new ComposableLambdaImpl(2026004908, false, checkIcon);
        ComposableSingletons$EmailInsertKt$lambda_2$1 confirmedImage = ComposableSingletons$EmailInsertKt$lambda_2$1.INSTANCE;
        lambda_2 = new ComposableLambdaImpl(-1134058639, false, confirmedImage);
    }
}
