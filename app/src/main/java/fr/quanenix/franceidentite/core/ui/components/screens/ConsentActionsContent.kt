/*
 * Draws one of three bodies from the same captured labels and callbacks. Variant 0 places two
 * Compiled.Button calls around a Sizes.M gap and can skip itself when nothing changed. The other
 * variants remember a content lambda built from onDecline and a retry action built from onAccept,
 * then pass both with the labels to NfcErrorScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.screens

import androidx.compose.foundation.layout.ColumnScopeInstance
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.history.ui.list.SelectionTopBarContent
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenAction

import kotlin.math.MathKt

import okhttp3.Cookie

/**
 * Shared content lambda: [variant] 0 draws the accept/decline buttons of the consent screen,
 * 1 the NFC "retry scan" error screen and any other value the NFC "retry init" error screen.
 */
class ConsentActionsContent(
    val acceptLabel: Label,
    val declineLabel: Label,
    val onAccept: Function0<Unit>,
    val onDecline: Function0<Unit>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments come in a different order from the primary constructor, and variant is fixed
     * at 0, so instances built here always draw the two buttons.
     */
    constructor(acceptLabel: Label, onAccept: Function0<Unit>, declineLabel: Label, onDecline: Function0<Unit>) :
        this(acceptLabel, declineLabel, onAccept, onDecline, 0)

    /**
     * Only variant 0 reads receiver and changedArg; every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                val intValue = (changedArg as Number).toInt()
                // When the scope bits of changedArg are unset, they are filled from
                // composer.changed(scope): 4 if it changed, else 2. For changedArg 0 and an
                // unchanged scope, dirty is 2.
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
                // Skips only when the masked bits equal 18 and the composer allows skipping. With
                // dirty 2 the mask gives 2, so the buttons are drawn.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Compiled.Button(
                        acceptLabel, null, null, false, false, false, null, null, null, null, null,
                        false, onAccept, composer, 0, 0, 4094
                    )
                    // Passes on the scope bits of dirty plus 0x30, so dirty 4 gives 52.
                    MathKt.Space_rAjV9yQ_2(scope, Sizes.M, composer, dirty and 0xe or 0x30, 0)
                    Compiled.Button(
                        declineLabel, null, null, true, false, false, null, null, null, null, null,
                        false, onDecline, composer, 3072, 0, 4086
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as ComposerImpl
                // Wraps onDecline in a remembered composable lambda under a fixed key.
                val content = ThreadMap_jvmKt.rememberComposableLambda(
                    1539051144,
                    SelectionTopBarContent(9, onDecline), composer
                )
                val labels = Labels.NfcRetryScan
                // This group is closed by composer.end(false) below, and the remember steps in
                // between must stay inside it.
                composer.startReplaceGroup(1759041661)
                val action = onAccept
                val changed = composer.changed(action)
                var remembered = composer.rememberedValue()
                // Rebuilds the retry action only when onAccept differs from the last composition
                // or nothing is stored yet; otherwise the cached one is reused.
                if (changed || remembered === Composer.Empty) {
                    remembered = WalletHomeScreenAction(16, action)
                    composer.updateRememberedValue(remembered)
                }
                val onRetry = remembered as Function0<*>
                composer.end(false)
                val label = declineLabel
                Cookie.Companion.NfcErrorScreen(content, acceptLabel, label, labels, onRetry, composer, 6)
                return Unit
            }
            else -> {
                val composer = composerArg as ComposerImpl
                // Same steps as variant 1, but with its own key, wrapper codes 10 and 17, and the
                // NfcRetryInit labels.
                val content = ThreadMap_jvmKt.rememberComposableLambda(
                    -2107688695,
                    SelectionTopBarContent(10, onDecline), composer
                )
                val labels = Labels.NfcRetryInit
                composer.startReplaceGroup(1759057183)
                val action = onAccept
                val changed = composer.changed(action)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = WalletHomeScreenAction(17, action)
                    composer.updateRememberedValue(remembered)
                }
                val onRetry = remembered as Function0<*>
                composer.end(false)
                val label = declineLabel
                Cookie.Companion.NfcErrorScreen(content, acceptLabel, label, labels, onRetry, composer, 6)
                return Unit
            }
        }
    }
}
