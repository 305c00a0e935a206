/*
 * Renders the validated agent request screen through the shared Screen call. The text goes to a
 * remembered lambda in the fourth argument, a shared static lambda sits in the fifth, and a
 * remembered lambda holding onUnlock and onCancel sits in the ninth. The screen skips when all
 * three arguments are unchanged, and the restart scope repeats the call with the same arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`ButtonKt$Button$1`
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin.`PinScreenKt$PinScreen$1`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.`AgentQrCodeScreenKt$$ExternalSyntheticLambda5`
import kotlin.jvm.functions.Function0

public fun AgentValidatedScreen(
    text: String?,
    onUnlock: Function0<Unit>,
    onCancel: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    // The fixed key ties this call's slots to this function and has to stay stable between
    // recompositions.
    composer.startRestartGroup(-1881366089)
    // This screen is skipped when the text and both callbacks are unchanged. The text is compared
    // by value, the callbacks by instance.
    if (((changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onUnlock)) 32 else 16) or
            (if (composer.changedInstance(onCancel)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
        // Worked case: with changed = 0 and nothing new, 2 or 16 or 128 is 146 and the output is
        // reused; with a new onUnlock, 2 or 32 or 128 is 162, and 162 and 0x93 is 130, so the body
        // runs.
        composer.skipToGroupEnd()
    } else {
        // Only the title comes from Labels here; the third argument is null, and the text reaches
        // the screen through the first remembered lambda.
        Preconditions.Screen_M_kI7f0_2(Labels.Companion.PreActivationValidatedTitle, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(-1371148101, `ButtonKt$Button$1`(text, 11), composer),
            `ComposableSingletons$AgentValidatedScreenKt`.lambda_1, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(328465350,
                `PinScreenKt$PinScreen$1`(onUnlock, onCancel, 9), composer),
            false, null, false, false, false, null, false, null, null, null, null,
            composer, 100690944, 0, 1048294)
    }
    // Only a non-null scope gets a block.
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        // The block holds text, both callbacks and changed, so a restart repeats this call with
        // the same values.
        recomposeScope.block = `AgentQrCodeScreenKt$$ExternalSyntheticLambda5`(text, onUnlock, onCancel, changed, 1)
    }
}
