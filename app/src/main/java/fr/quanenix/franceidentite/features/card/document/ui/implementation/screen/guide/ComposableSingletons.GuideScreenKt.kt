/*
 * Holds one shared composable lambda that renders Link.Ocr() inside a column. It ignores its
 * ColumnScope and is a single JvmField instance reused across compositions.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.guide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import fr.quanenix.franceidentite.core.ui.components.Link

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$GuideScreenKt` {
    @JvmField
    val lambda_1: ComposableLambda =
        composableLambdaInstance(
            -454670749,
            false,
        ) @Composable { _: ColumnScope ->
            Link.Ocr()
        }
}
