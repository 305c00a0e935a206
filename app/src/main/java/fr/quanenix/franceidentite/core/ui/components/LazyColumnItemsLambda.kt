@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Content of the screen's lazy column: a header item, the caller's items, then a spacer
 * matching the height of the bottom bar.
 */
class LazyColumnItemsLambda(
    private val block: LazyListScope.() -> Unit,
    private val header: ComposableLambdaImpl,
    private val footer: ComposableLambdaImpl,
    private val contentPadding: PaddingValuesImpl,
    private val bottomBarHeight: Int
) : (LazyListScope) -> Unit {
  /**
   * The order is fixed: the header item first, then the caller's items, then the bottom spacer.
   * This keeps the last real item from ending up under the bottom bar.
   */
  override fun invoke(scope: LazyListScope) {
    scope.item(
        content = ComposableLambdaImpl(
            295703163, true, LazyColumnHeaderItem(header, footer, contentPadding, 0)))

    // Items added by block are placed between the header and the spacer, so their indices start at
    // 1.
    scope.block()

    scope.item(
        content = ComposableLambdaImpl(958534116, true, LazyColumnSpacerItem(bottomBarHeight)))
  }
}
