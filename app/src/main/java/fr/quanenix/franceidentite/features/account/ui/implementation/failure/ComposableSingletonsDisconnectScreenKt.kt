/*
 * Holds one shared composable lambda instance wrapping the disconnect label content, created once
 * instead of being rebuilt on each composition.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.failure

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Memoized composable lambda of the disconnect screen
object ComposableSingletonsDisconnectScreenKt {
    val lambda1: ComposableLambda = composableLambdaInstance(
        1045085374,
        false,
        composableSingletonsDisconnectScreenKtLambda1,
    )
}
