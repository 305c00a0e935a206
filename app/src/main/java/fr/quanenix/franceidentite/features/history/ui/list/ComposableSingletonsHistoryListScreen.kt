/*
 * Exposes the three history-list content lambdas as shared ComposableLambda singletons, one per
 * property, each built once when the object initializes.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletonsHistoryListScreenKt {
    /**
     * The integer is this lambda's composition key, and false marks it as untracked.
     */
    public val lambda_1: ComposableLambda =
        composableLambdaInstance(
            1270343230,
            false,
            lambda1,
        )

    public val lambda_2: ComposableLambda =
        composableLambdaInstance(
            -192784776,
            false,
            lambda2,
        )

    public val lambda_3: ComposableLambda =
        composableLambdaInstance(
            -837127085,
            false,
            lambda3,
        )
}
