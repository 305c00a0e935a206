/*
 * Runs the email flow's screen in a restart group, setting to null each lambda whose bit is set in
 * defaults; it skips when neither lambda changed, and leaves a block to recompose with the same
 * values.
 */
package fr.quanenix.franceidentite.features.email.ui

import androidx.compose.runtime.ComposerImpl
import com.mivero.idutils.UtilsKt

fun Screen(
    onBack: (() -> Unit)?,
    onContinue: ((Any?) -> Unit)?,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    var currentOnBack = onBack
    var currentOnContinue = onContinue
    composer.startRestartGroup(-829676228)
    val defaultOnBack = defaults and 1
    val backDirty = if (defaultOnBack != 0) {
        changed or 0x30
    } else {
        (if (composer.changedInstance(currentOnBack)) 32 else 16) or changed
    }
    val defaultOnContinue = defaults and 2
    // Defaults bit 2 marks onContinue as unchanged (0x180), so with defaults 3 and changed 0,
    // dirty is 0x1b0, and 0x1b0 and 0x91 gives 144, which lets it skip.
    val dirty = if (defaultOnContinue != 0) {
        backDirty or 0x180
    } else {
        backDirty or (if (composer.changedInstance(currentOnContinue)) 256 else 128)
    }
    if ((dirty and 0x91) == 144 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (defaultOnBack != 0) {
            currentOnBack = null
        }
        if (defaultOnContinue != 0) {
            currentOnContinue = null
        }
        // The shift drops the low bits and keeps the flags of onBack and onContinue for
        // EmailScreen.
        UtilsKt.EmailScreen(currentOnBack, currentOnContinue, composer, dirty shr 3 and 0x7e)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `ScreenKt$$ExternalSyntheticLambda0`(currentOnBack, currentOnContinue, changed, defaults)
    }
}
