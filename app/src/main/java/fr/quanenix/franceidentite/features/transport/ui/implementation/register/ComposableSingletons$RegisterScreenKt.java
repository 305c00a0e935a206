/*
 * Holds the two register screen composable lambdas as shared singletons, each wrapping the
 * INSTANCE of its body class under a fixed integer key.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RegisterScreenKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        ComposableSingletons$RegisterScreenKt$lambda_1$1 lambda1Body = ComposableSingletons$RegisterScreenKt$lambda_1$1.INSTANCE;
        // Both lambdas are built once, when the class is initialized, so every reference reuses
        // the same objects.
        lambda_1 = new ComposableLambdaImpl(-1152071012, false, lambda1Body);
        ComposableSingletons$RegisterScreenKt$lambda_2$1 lambda2Body = ComposableSingletons$RegisterScreenKt$lambda_2$1.INSTANCE;
        lambda_2 = new ComposableLambdaImpl(223737153, false, lambda2Body);
    }
}
