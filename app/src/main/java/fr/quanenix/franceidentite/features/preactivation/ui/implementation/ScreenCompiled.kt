/*
 * Entry to the pre-activation. It forwards an optional link URI and the finish callback to
 * ExceptionsKt.PreActivationScreen, with null as that call's first argument. Bit 0 of defaults
 * replaces the URI with null. The body is skipped when neither argument changed and the composer
 * is skipping.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation

import android.net.Uri
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import fr.quanenix.franceidentite.core.ui.components.`Animation$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt

public fun Screen(uri: Uri?, onFinish: () -> Unit, composer: ComposerImpl, changed: Int, defaults: Int) {
  composer.startRestartGroup(-461504346)
  val uriDefault = defaults and 1
  var dirty: Int
  // A defaulted URI sets both bits of its slot (0x30) and is not compared.
  if (uriDefault != 0) {
    dirty = changed or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = (if (composer.changedInstance(uri)) 32 else 16) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(onFinish)) 256 else 128)
  }
  var signUri = uri
  // 0x91 masks bit 0, the URI's 16 and onFinish's 128. The body is skipped only when the result is
  // 144 = 16 + 128.
  if ((dirty and 0x91) == 144 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    if (uriDefault != 0) {
      signUri = null
    }
    ExceptionsKt.PreActivationScreen(null, signUri, onFinish, composer, dirty and 0x3f0)
  }
  // The restart block gets the URI as used, null when defaulted, along with the original defaults.
  val finalUri = signUri
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = `Animation$$ExternalSyntheticLambda1`(finalUri, onFinish, changed, defaults, 3)
  }
}
