/*
 * Redraws one of two menus from four captured arguments when Compose restarts the group: type 0
 * goes to Menu, and every other type goes to ScanMenu.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.scan.ui

import androidx.compose.foundation.layout.PaddingValuesImpl
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.core.labels.Label
import kotlin.collections.SetsKt
import kotlin.jvm.functions.Function2
import fr.quanenix.franceidentite.features.scan.ui.CharsKt

// Recomposition lambda that redraws one of the scan menus with its captured arguments.
public class ScreenLambda0(
  val firstLabel: Label,
  val secondLabel: Label,
  val padding: PaddingValuesImpl,
  val action: () -> Unit,
  val changed: Int,
  val type: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The composer-supplied int is not read. The captured changed flags are passed on with bit 0
   * set, and the composer is cast to ComposerImpl.
   */
  public override fun invoke(composer: Composer, force: Int): Unit {
    when(type) {
      0 -> {
        CharsKt.Menu(firstLabel, secondLabel, padding, action, composer as ComposerImpl,
            Compiled.updateChangedFlags(changed or 0x1))
      }
      else -> {
        SetsKt.ScanMenu(firstLabel, secondLabel, padding, action, composer as ComposerImpl,
            Compiled.updateChangedFlags(changed or 0x1))
      }
    }
  }
}
