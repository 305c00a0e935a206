/*
 * Shows the travel identity's success screen, with a pictogram and a footer taken from the file's
 * singleton lambdas. Back presses run a remembered block that is built once and never depends on
 * onFinish. The content is the only part built from onFinish. A restart block captures changed and
 * onFinish so recomposition can rerun the screen alone. The unchecked-cast suppression covers the
 * casts of remembered values to function types.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.transport.ui.implementation.register.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`
import fr.quanenix.franceidentite.features.transport.ui.`ScreenKt$$ExternalSyntheticLambda1`
import kotlin.jvm.functions.Function0

public fun SuccessScreen(onFinish: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1289820920)
    // With changed = 0 and the same onFinish, (0 or 2) and 3 = 2, so the body is skipped while the
    // composer is skipping. A new onFinish gives (0 or 4) and 3 = 0, so the screen recomposes.
    if (((changed or (if (composer.changedInstance(onFinish)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(-1918711979)
        var onBack = composer.rememberedValue()
        // The back-press block is created once and never rebuilt, because it does not depend on
        // onFinish.
        if (onBack === Composer.Companion.Empty) {
            onBack = `JsonKt$$ExternalSyntheticLambda0`(7)
            composer.updateRememberedValue(onBack)
        }
        val onBackBlock = onBack as Function0<Unit>
        composer.end(false)
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBackBlock, composer, 48)
        val values: GeneratedValues = Labels.Companion
        val title: Label.List = values.TransportSuccessTitle
        val pictogram: ComposableLambdaImpl = `ComposableSingletons$SuccessScreenKt`.lambda_1
        // The content lambda is remembered under its key, so recompositions keep the same instance
        // while it captures the current onFinish.
        val content: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(1926619801,
            `TermsScreenKt$TermsScreen$1$1$1`(24, onFinish), composer)
        val footer: ComposableLambdaImpl = `ComposableSingletons$SuccessScreenKt`.lambda_2
        Preconditions.Screen_M_kI7f0_2(title, null, values.TransportSuccessSubtitle, null, pictogram, false, null, 0L,
            content, false, null, false, false, false, null, false, null, null, null, footer, composer, 100687872,
            805306368, 524010)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        // The restart block carries changed and onFinish so Compose can rerun this screen by
        // itself.
        recomposeScope.block = `ScreenKt$$ExternalSyntheticLambda1`(changed, 9, onFinish)
    }
}
