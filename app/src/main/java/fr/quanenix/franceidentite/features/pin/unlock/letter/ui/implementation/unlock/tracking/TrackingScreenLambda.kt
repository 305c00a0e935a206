/*
 * Holds every argument of one TrackingScreen call so that call can be replayed when its scope is
 * recomposed. invoke forwards the fields in the same order, adding the composer it receives and
 * two flag values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.nfc.ui.CloseableKt

// Runs TrackingScreen again with the same arguments when its scope is recomposed.
// Only the second flags value is kept; the first one is not used.
class TrackingScreenLambda(
    val isLoading: Boolean,
    val history: List<Unlock.PinRequest.SendingStatus>,
    val address: Unlock.PinRequest.SendingAddress?,
    val sendingId: String?,
    val expirationDate: String,
    val isScanAllowed: Boolean,
    val newAllowedDate: String,
    val trackingCode: String,
    val errorStatus: Unlock.PinRequest.ErrorStatus,
    val sendingStatus: Unlock.PinRequest.SendingStatus,
    val onSendAgain: () -> Unit,
    val onContact: () -> Unit,
    val onBack: () -> Unit,
    val onOpenTrackingUrl: () -> Unit,
    changed: Int,
    val changed1: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The incoming changed value is ignored. The first flags argument is the constant 1 passed
     * through updateChangedFlags, and the second comes from the stored changed1.
     */
    override fun invoke(
        composer: ComposerImpl,
        changed: Int,
    ) {
        CloseableKt.TrackingScreen(
            isLoading,
            history,
            address,
            sendingId,
            expirationDate,
            isScanAllowed,
            newAllowedDate,
            trackingCode,
            errorStatus,
            sendingStatus,
            onSendAgain,
            onContact,
            onBack,
            onOpenTrackingUrl,
            composer,
            Compiled.updateChangedFlags(1),
            Compiled.updateChangedFlags(changed1),
        )
    }
}
