/*
 * At class initialization, wraps the single lambda_1$1 instance once in a ComposableLambdaImpl
 * keyed 150336380, with false as its second argument.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.failure;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$EmailWaitingFailureScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$EmailWaitingFailureScreenKt$lambda_1$1 contentLambda = ComposableSingletons$EmailWaitingFailureScreenKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(150336380, false, contentLambda);
    }
}
