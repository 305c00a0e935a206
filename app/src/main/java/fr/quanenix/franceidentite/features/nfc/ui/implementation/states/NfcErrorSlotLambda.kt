/*
 * Supplies the content of a column slot: a single button labelled retryTitle that runs onRetry.
 * With kind 0, the button is padded clear of the navigation bar and gets onRetry directly; with
 * any other kind, it has no modifier and gets a remembered wrapper around onRetry. Both forms skip
 * their work when the changed flags report nothing new and the composer allows skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Label

class NfcErrorSlotLambda(
    private val retryTitle: Label,
    private val onRetry: () -> Unit,
    private val kind: Int
) : Function3<ColumnScopeInstance, ComposerImpl, Number, Unit> {
    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Number) {
        when (kind) {
            0 -> {
                // Masking with 0x11 keeps two flag bits; for example, changed = 16 gives 16, which
                // together with composer.skipping leaves the previous button in place, while
                // changed = 17 gives 17 and draws it again.
                if ((changed.toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigation bar padding keeps the button above the system navigation bar.
                    val modifier = OffsetKt.navigationBarsPadding(Modifier.Companion)
                    Compiled.Button(
                        retryTitle, modifier, null, false, false, false, null, null, null, null, null,
                        false, onRetry, composer, 0, 0, 4092
                    )
                }
            }
            else -> {
                if ((changed.toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The wrapper lambda is rebuilt only when onRetry changes or the slot is still
                    // empty; otherwise the remembered instance is passed again, and the group
                    // closes before the button is emitted.
                    composer.startReplaceGroup(1372758567)
                    val retryChanged = composer.changed(onRetry)
                    var onClick = composer.rememberedValue()
                    if (retryChanged || onClick === Composer.Empty) {
                        onClick = { onRetry() }
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function1 = onClick as () -> Unit
                    composer.end(false)
                    Compiled.Button(
                        retryTitle, null, null, false, false, false, null, null, null, null, null,
                        false, function1, composer, 0, 0, 4094
                    )
                }
            }
        }
    }
}
