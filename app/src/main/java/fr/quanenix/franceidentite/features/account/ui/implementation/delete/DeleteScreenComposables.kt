/*
 * Holds three composable wrappers, each created once from a fixed key and one DeleteScreenLambda1
 * constant, so the delete screen can share them instead of building new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.account.ui.implementation.delete

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas of the delete screen, created once.
object DeleteScreenComposables {
  @JvmField val lambda_1 = ComposableLambdaImpl(178308164, DeleteScreenLambda1.INSTANCE, false)
  @JvmField val lambda_2 = ComposableLambdaImpl(-2082632274, DeleteScreenLambda1.TITLE, false)
  @JvmField val lambda_3 = ComposableLambdaImpl(-45525493, DeleteScreenLambda1.INFO_ICON, false)
}
