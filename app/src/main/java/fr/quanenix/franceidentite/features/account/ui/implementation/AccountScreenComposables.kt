/*
 * Holds eight composable wrappers for the account routes, each built from a fixed key and one
 * AccountScreenLambda1 constant whose classId picks the screen it draws. As @JvmField members of
 * an object, they are created once, when the object is first used, and are read as plain static
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.account.ui.implementation

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas of the account screen, created once.
object AccountScreenComposables {
  @JvmField val lambda_1 = ComposableLambdaImpl(-312977132, AccountScreenLambda1.INSTANCE, false)
  @JvmField val lambda_2 = ComposableLambdaImpl(613777621, AccountScreenLambda1.DELETE_LOCAL_DATA, false)
  @JvmField val lambda_3 = ComposableLambdaImpl(1540532374, AccountScreenLambda1.ABOUT, false)
  @JvmField val lambda_4 = ComposableLambdaImpl(-1827680169, AccountScreenLambda1.HISTORY, false)
  @JvmField val lambda_5 = ComposableLambdaImpl(-900925416, AccountScreenLambda1.DELETE, false)
  @JvmField val lambda_6 = ComposableLambdaImpl(25829337, AccountScreenLambda1.LOCK_CONFIGURATION, false)
  @JvmField val lambda_7 = ComposableLambdaImpl(1879338843, AccountScreenLambda1.SETTINGS, false)
  @JvmField val lambda_8 = ComposableLambdaImpl(979310275, AccountScreenLambda1.VERIFIER_SETTINGS, false)
}
