/*
 * Holds one composable lambda instance built around ComposableSingletonsLicenseDsrScreenLambda1.
 * It is created once with the object, so every user shares the same instance.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLicenseDsrScreen {
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            -1844456384,
            false,
            ComposableSingletonsLicenseDsrScreenLambda1
        )
}
