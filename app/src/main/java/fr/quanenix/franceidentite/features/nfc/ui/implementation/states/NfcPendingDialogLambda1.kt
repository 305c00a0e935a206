/*
 * Re-invokes `NfcPendingDialog` when `classId` is 0 and `MathUtils.DeviceScreen` for any other
 * value, passing the stored title, subtitle and dismiss action. The incoming `p1` is ignored and
 * `Compiled.updateChangedFlags(1)` is passed instead. The `changed` constructor argument is not
 * stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.core.math.MathUtils
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt

/** Recomposes a dialog or screen built from a title, a subtitle and a dismiss action, selected by [classId]. */
class NfcPendingDialogLambda1(
    val title: Label,
    val subtitle: Label?,
    val onDismiss: () -> Unit,
    changed: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, p1: Int) {
        when (classId) {
            0 -> ExceptionsKt.NfcPendingDialog(
                this.title, this.subtitle, onDismiss, composer, Compiled.updateChangedFlags(1)
            )
            else -> MathUtils.DeviceScreen(
                this.title, this.subtitle, onDismiss, composer, Compiled.updateChangedFlags(1)
            )
        }
    }
}
