/*
 * Holds the message, action label, callback and changed flags of a dialog call, so that the call
 * can be run again later as a (Composer, Int) -> Unit function. The suppressed visibility checks
 * are what allow the call to updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.compatibility.ui.implement.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.DeviceScreen

import fr.quanenix.franceidentite.core.labels.Label

import unnamed.NfcPendingDialog

/**
 * Recomposes either DeviceScreen (classId 0) or NfcPendingDialog (any other classId)
 * with the captured arguments.
 */
internal class DeviceScreenLambda(
    private val message: Label,
    private val action: Label,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (classId) {
            // The second parameter p2 is ignored, and bit 0 of the stored changed flags is always
            // set before they are passed on.
            0 -> DeviceScreen(message, action, onAction, p1, updateChangedFlags(changed or 1))
            else -> NfcPendingDialog(message, action, onAction, p1, updateChangedFlags(changed or 1))
        }
    }
}
