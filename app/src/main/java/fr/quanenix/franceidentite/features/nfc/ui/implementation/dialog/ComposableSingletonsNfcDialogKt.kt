/*
 * Holds three composable lambdas that are each built once as object fields, so every use shares
 * the same instance.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The first two wrap the two branches of ComposableSingletonsNfcDialogKtLambda1, and the third
 * wraps ComposableSingletonsNfcDialogKtLambda3, which draws whatever composable it is given.
 */
object ComposableSingletonsNfcDialogKt {

    /**lambda-1*/
    val lambda1 =
        composableLambdaInstance(-928997943, false, ComposableSingletonsNfcDialogKtLambda1.INSTANCE)

    /**lambda-2*/
    val lambda2 =
        composableLambdaInstance(-280770486, false, ComposableSingletonsNfcDialogKtLambda1.INSTANCE1)

    /**lambda-3*/
    val lambda3 =
        composableLambdaInstance(-1753989483, false, ComposableSingletonsNfcDialogKtLambda3)
}
