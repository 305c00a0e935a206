/*
 * Renders the rejected agent request screen with the composer passed in explicitly. It skips when
 * onFinish is unchanged; otherwise it emits the shared Screen call with the rejected title and
 * subtitle, a shared static actions lambda and a remembered lambda wrapping onFinish. The restart
 * scope then gets a block that repeats this call with the same onFinish and changed flags.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.main.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`

public fun AgentRejectedScreen(onFinish: () -> Unit, composer: ComposerImpl, changed: Int) {
  // The fixed key ties the slots read below to this function, so it has to stay stable between
  // recompositions.
  composer.startRestartGroup(297664522)
  // onFinish uses bits 1–3, where 4 means changed and 2 means unchanged. Masking with 3 gives 2
  // only when bit 0 (forced recomposition) is clear and onFinish is unchanged.
  if (((changed or (if (composer.changedInstance(onFinish)) 4 else 2)) and 3) == 2 && composer.skipping) {
    // Worked case: with changed = 0 and the same onFinish, (0 or 2) and 3 is 2, so the previous
    // output is reused; with a new onFinish, (0 or 4) and 3 is 0 and the body runs.
    composer.skipToGroupEnd()
  } else {
    val values: GeneratedValues = Labels.Companion
    val title: Label.List = values.PreActivationRejectedTitle
    val optionalActions: ComposableLambdaImpl = `ComposableSingletons$AgentRejectedScreenKt`.lambda_1
    // Remembering the lambda keeps one instance across recompositions, and that instance holds the
    // current onFinish.
    val primaryAction: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(
      503691161,
      `TermsScreenKt$TermsScreen$1$1$1`(3, onFinish),
      composer,
    )
    // The title goes in the first argument, the subtitle in the third, the static actions in the
    // fifth and the onFinish lambda in the ninth.
    Preconditions.Screen_M_kI7f0_2(
      title, null, values.PreActivationRejectedSubtitle, null, optionalActions, false,
      null, 0L, primaryAction, false, null, false, false, false, null, false, null, null, null, null, composer,
      100687872, 0, 1048298,
    )
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    // The block holds changed and onFinish, so a restart repeats this call with the same values.
    restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(changed, 29, onFinish)
  }
}
