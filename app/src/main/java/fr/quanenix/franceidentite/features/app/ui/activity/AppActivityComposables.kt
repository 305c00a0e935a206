package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each wrapper pairs a lambda body with a fixed key; false marks it as not tracked.
 */
object AppActivityComposables {
    @JvmField
    val lambda_1 = ComposableLambdaImpl(AppActivityLambda1.INSTANCE, false, -1361659138)

    @JvmField
    val lambda_2 = ComposableLambdaImpl(AppActivityLambda2, false, -1669047114)

    @JvmField
    val lambda_3 = ComposableLambdaImpl(AppActivityLambda1.`INSTANCE$2`, false, 712660982)
}
