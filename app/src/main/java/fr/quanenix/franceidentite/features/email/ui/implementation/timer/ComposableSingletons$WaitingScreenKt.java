/*
 * At class initialization, wraps WaitingScreenKt$WaitingScreen$6$2.INSTANCE$1 once in a
 * ComposableLambdaImpl keyed 22364226, shared statically as lambda_1.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.timer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$WaitingScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        WaitingScreenKt$WaitingScreen$6$2 contentLambda = WaitingScreenKt$WaitingScreen$6$2.INSTANCE$1;
        lambda_1 = new ComposableLambdaImpl(22364226, false, contentLambda);
    }
}
