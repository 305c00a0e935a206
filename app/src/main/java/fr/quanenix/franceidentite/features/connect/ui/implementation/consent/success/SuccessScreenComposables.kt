/*
 * Keeps two composable lambdas as fields so callers reuse the same instances. The first draws an
 * empty transparent link and the second draws the illustration inside a column.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object SuccessScreenComposables {
    val lambda_1: @Composable () -> Unit = { SuccessScreenLambda1() }
    val lambda_2: @Composable ColumnScope.() -> Unit = { SuccessScreenLambda2() }
}
