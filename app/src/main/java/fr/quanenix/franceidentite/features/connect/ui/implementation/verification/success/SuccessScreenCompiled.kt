/*
 * Draws the login verification's success directly against the composer. A restart group skips the
 * whole body when onFinish is unchanged and the composer allows skipping. Otherwise it remembers a
 * back callback built from onFinish and registers it with OnBackPressedEffect, then calls
 * Link.Success with the verification labels and an actions lambda that also holds onFinish. The
 * file-level suppression lets it reach the Compose runtime's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import com.mivero.idsec.IDCardReaderExtKt.Companion.OnBackPressedEffect
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`TopBar$ClosableBack$1`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.main.ui.`ScreenKt$$ExternalSyntheticLambda0`

// The connect login's verification success, moved from com/mivero/idsec/IDCardReaderExt.kt (a
// merged file): the compiled form of SuccessScreen.kt beside it.
fun SuccessScreen(onFinish: () -> Unit, composer: ComposerImpl, changed: Int) {
  composer.startRestartGroup(-644302561)
  // The value is 4 when onFinish is a new instance and 2 when it is the same one, joined with the
  // caller's bits. For example, the same lambda with changed 0 gives dirty 2, so the check below
  // skips.
  val dirty = (if (composer.changedInstance(onFinish)) 4 else 2) or changed
  if ((dirty and 3) == 2 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    val keys = arrayOf<Any?>()
    composer.startReplaceGroup(1534994620)
    // This is true only when onFinish changed, that is when bits 0xe equal 4; the back callback is
    // then rebuilt even though one is stored.
    val finishInvalid = (dirty and 0xe) == 4
    var onBack = composer.rememberedValue()
    // Empty means nothing has been remembered yet, as on the first composition.
    if (finishInvalid || onBack === Composer.Companion.Empty) {
      onBack = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(1, onFinish)
      composer.updateRememberedValue(onBack)
    }
    // Closes the replace group opened above before the effect runs, so the groups stay balanced.
    composer.end(false)
    @Suppress("UNCHECKED_CAST")
    OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
    val link = Link.`INSTANCE$7`
    val values: GeneratedValues = Labels.Companion
    val title = values.LoginVerificationTitle
    // The actions slot is a remembered composable lambda that keeps onFinish for the success
    // screen's button.
    val actions = ThreadMap_jvmKt.rememberComposableLambda(
      -866802940,
      `TopBar$ClosableBack$1`(27, onFinish), composer
    )
    link.Success(
      title, values.LoginVerificationSuccessTitle, values.LoginVerificationSuccessMessage, actions,
      composer, 3072
    )
  }
  // A null scope means nothing read here can restart this group on its own. Otherwise the block
  // re-runs it with the same onFinish and the caller's bits.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.block = `ScreenKt$$ExternalSyntheticLambda0`(changed, 17, onFinish)
  }
}
