/*
 * Redraws the camera view by forwarding every captured argument to Camera when Compose restarts
 * its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.scan.ui

import androidx.camera.core.resolutionselector.ResolutionSelector
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlin.jvm.functions.Function2
import fr.quanenix.franceidentite.features.scan.ui.CharsKt

// Recomposition lambda that redraws the camera with its captured arguments.
public class ScreenLambda3(
  val modifier: Modifier,
  val isLoading: Boolean,
  val previewCallback: Function1<Any?, Unit>,
  val selector: ResolutionSelector,
  val variant: Int,
  val content: Function2<Any?, Any?, Unit>,
  val message: Scan.Message,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The composer-supplied int is not read. changed is forwarded with bit 0 set, and defaults is
   * forwarded exactly as captured.
   */
  public override fun invoke(composer: Composer, force: Int): Unit {
    CharsKt.Camera(modifier, isLoading, previewCallback, selector, variant, content, message,
        composer as ComposerImpl, Compiled.updateChangedFlags(changed or 0x1), defaults)
  }
}
