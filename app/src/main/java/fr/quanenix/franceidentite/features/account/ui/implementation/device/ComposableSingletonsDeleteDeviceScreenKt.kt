/*
 * Holds one shared composable lambda instance wrapping the delete-link icon content, created once
 * instead of being rebuilt on each composition.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.device

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Memoized composable lambda of the delete device screen
object ComposableSingletonsDeleteDeviceScreenKt {
    val lambda1: ComposableLambda = composableLambdaInstance(
        1738396867,
        false,
        composableSingletonsDeleteDeviceScreenKtLambda1,
    )
}
