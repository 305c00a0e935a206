/*
 * Fills a lazy list item with a Space sized from bottomBarHeight through Compiled.getPxToDp.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer

class LazyColumnSpacerItem(
    private val bottomBarHeight: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
      item: LazyItemScope,
      composer: Composer,
      changed: Int
  ) {
    var changed = changed
    // With changed = 0 and an unchanged item, changed becomes 0b0010. Masked with 0b0001_0011 that
    // stays 0b0010, not 0b0001_0010, so the space is drawn.
    if (changed and 0b0110 == 0) {
      changed = changed or (if (composer.changed(item)) 0b0100 else 0b0010)
    }
    if (changed and 0b0001_0011 == 0b0001_0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Compiled.Space_rAjV9yQ(item, Compiled.getPxToDp(bottomBarHeight, composer), composer, 0)
    }

  }
}
