/*
 * Holds the arguments for one of two composable calls so that part of the UI can be run again with
 * a new composer when it is recomposed. A kind of 0 calls NfcDisabledDialog, and any other kind
 * calls SpecifyLicenseScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.features.nfc.ui.CloseableKt
import kotlin.math.MathKt

class NfcDisabledDialogLambda1(
    private val isNfcEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSettings: () -> Unit,
    changedFlags: Int,
    private val kind: Int
) : Function2<ComposerImpl, Int, Unit> {
    // Restarts one of two composables, chosen by kind
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Both branches pass the same four stored values in the same order, with flags from
        // updateChangedFlags(1) in place of the incoming changed value.
        when (kind) {
            0 -> CloseableKt.NfcDisabledDialog(
                isNfcEnabled,
                onDismiss,
                onRetry,
                onSettings,
                composer,
                Compiled.updateChangedFlags(1),
            )
            else -> MathKt.SpecifyLicenseScreen(
                isNfcEnabled,
                onDismiss,
                onRetry,
                onSettings,
                composer,
                Compiled.updateChangedFlags(1),
            )
        }
    }
}
