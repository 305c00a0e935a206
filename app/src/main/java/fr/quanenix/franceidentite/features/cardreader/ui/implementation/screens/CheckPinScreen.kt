/*
 * Shows the card's PIN check step with the check-PIN title, handing onContinue and onBack to the
 * PIN screen, then draws the notification of any CheckPinWarningProvider found in the composition.
 * When the composer is skipping and the change flags allow it, the body is skipped. The ending
 * registers a restart block that runs it again with the same callbacks.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.ComposerImpl
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$CheckPinWarningProvider`
import fr.quanenix.franceidentite.features.user.ui.`ScreenKt$$ExternalSyntheticLambda1`

fun CheckPinScreen(onBack: (() -> Unit)?, onContinue: () -> Unit, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(438102848)
    val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or
        (if (composer.changedInstance(onContinue)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // With no provider in the composition this is null and no warning is drawn.
        val provider = composer.consume(`CardReader$CheckPinWarningProvider`.Local) as `CardReader$CheckPinWarningProvider`?
        IDCardReaderExtKt.PinScreen(
            Labels.Companion.CardReaderCheckPinTitle,
            null,
            onContinue,
            onBack,
            composer,
            (dirty shl 3 and 0x380) or (dirty shl 9 and 0x1c00),
            2,
        )
        // Optional warning shown along with the PIN screen
        val notification = provider?.notification
        notification?.invoke(composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets the caller's original changed flags, not the dirty flags computed
        // above.
        scope.block = `ScreenKt$$ExternalSyntheticLambda1`(onBack, onContinue, changed, 4)
    }
}
