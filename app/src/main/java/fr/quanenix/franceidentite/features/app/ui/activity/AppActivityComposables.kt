/*
 * Wraps composable lambdas as shared fields so other code can reuse one instance each; lambda_1
 * runs classId 0 of AppActivityLambda1, and lambda_3 runs classId 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.compose.runtime.internal.ComposableLambdaImpl

object AppActivityComposables {
    @JvmField
    val lambda_1 = ComposableLambdaImpl(-1361659138, false, AppActivityLambda1.INSTANCE)

    @JvmField
    val lambda_2 = ComposableLambdaImpl(-1669047114, false, AppActivityLambda2)

    @JvmField
    val lambda_3 = ComposableLambdaImpl(712660982, false, AppActivityLambda1.`INSTANCE$2`)
}
