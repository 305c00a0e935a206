/*
 * Holds one shared ComposableLambda that wraps the connect screen's service block, so every use
 * reads the same instance from this object.
 */
package fr.quanenix.franceidentite.features.app2app.ui.implementation.connect

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsApp2AppConnectScreenKt {

    @JvmField
    internal val lambda_1: ComposableLambda = composableLambdaInstance(
        915517005,
        false,
        ComposableSingletonsApp2AppConnectScreenLambda1,
    )

}
