/*
 * Draws a full-screen NFC state by passing the icon, the optional actions and the theme's
 * blueFrance lightest color to Preconditions.Screen_M_kI7f0_2. Its body lambda gets a remembered
 * scroll controller, the content, title, label, bottom bar and a background color. The defaults
 * bits pick the fallbacks: 2 drops actions, 0x20 swaps the color for the theme's grey black, and
 * 0x40 drops the bottom bar. A restart block calls the function again when its scope recomposes.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.unit.dp
import androidx.core.util.Preconditions
import androidx.room.util.TableInfoKt
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import okio.`ByteString$Companion`

public fun NfcFullScreen_cd68TDI(
  icon: ComposableLambdaImpl?,
  actions: ComposableLambdaImpl?,
  content: ComposableLambdaImpl?,
  title: Label,
  label: Label?,
  backgroundColor: Long,
  bottomBar: ComposableLambdaImpl?,
  composer: ComposerImpl,
  changed: Int,
  defaults: Int,
) {
  composer.startRestartGroup(-2119772919)
  val actionsDefault = defaults and 2
  var actionsValue = actions
  var dirty: Int
  if (actionsDefault != 0) {
    dirty = changed or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = changed or (if (composer.changedInstance(actions)) 32 else 16)
  } else {
    dirty = changed
  }
  dirty = dirty or (if (composer.changedInstance(title)) 2048 else 1024) or
    (if (composer.changedInstance(label)) 16384 else 8192)
  dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(backgroundColor)) 131072 else 65536)
  val bottomBarDefault = defaults and 0x40
  var bottomBarValue = bottomBar
  if (bottomBarDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (composer.changedInstance(bottomBar)) 1048576 else 524288)
  }
  var color = backgroundColor
  // The body is skipped only when the changed bits match this pattern and the composer allows
  // skipping; a new title, label or color instance forces a redraw.
  if ((0x92493 and dirty) == 599186 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    // When the caller already resolved defaults and they are still valid, nothing is recomputed
    // and the passed color stays.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      if ((defaults and 0x20) != 0) {
        dirty = dirty and 0x70000.inv()
      }
    } else {
      if (actionsDefault != 0) {
        actionsValue = null
      }
      // Example: defaults = 0x20 ignores backgroundColor for the theme's grey black and clears its
      // bits from dirty.
      if ((defaults and 0x20) != 0) {
        color = (`ByteString$Companion`.getColors(composer).grey as DesignSystem.Colors.Grey).black
        dirty = dirty and 0x70000.inv()
      }
      if (bottomBarDefault != 0) {
        bottomBarValue = null
      }
    }
    composer.endDefaults()
    val scrollController: ScrollController = TableInfoKt.remember(composer)
    val contentPadding = PaddingValues(0.dp)
    Preconditions.Screen_M_kI7f0_2(
      null, null, null, null, icon, false, null,
      (`ByteString$Companion`.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).lightest, actionsValue,
      false, null, false, false, false, contentPadding, false, null, null, null,
      ThreadMap_jvmKt.rememberComposableLambda(
        -938403630,
        `NfcFullScreenKt$NfcFullScreen$1`(scrollController, content, title, label, bottomBarValue, color),
        composer,
      ),
      composer,
      0x36030 or ((dirty shl 21) and 0xe000000), 805331328, 503373,
    )
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    // The block keeps the resolved values but the original changed and defaults, so a restart
    // repeats the same fallbacks.
    restartScope.block = `NfcFullScreenKt$$ExternalSyntheticLambda0`(
      icon, actionsValue, content, title, label, color, bottomBarValue, changed, defaults,
    )
  }
}
