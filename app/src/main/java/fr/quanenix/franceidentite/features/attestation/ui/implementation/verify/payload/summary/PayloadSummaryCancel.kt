/*
 * Ends a payload summary by building an Attestation.Data.Summary from the payload, writing it as a
 * history event through the view model's attestation, and then emitting on onCancel. A coroutine
 * CancellationException stops the work with nothing reported. Any other throwable is handed to
 * Error.trigger.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary

import com.mivero.idutils.toDays

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload.AttestationData.Item.Scope
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation

import java.util.concurrent.CancellationException

// Records the cancelled attestation in the history, then signals the cancellation.
internal suspend fun PayloadSummaryViewModel.cancelAttestationSafely(
    payload: Attestation.Jwt.Payload
) {
    try {
        val usageContext = payload.attestationData.usageContext
        // A null motive becomes an empty string. The photo flag is true only when scopes is
        // non-null and contains Scope.Photo, so null scopes give false.
        val data = Attestation.Data.Summary(
            usageContext.duration.toDays(),
            usageContext.recipient,
            usageContext.motive ?: "",
            payload.attestationData.item.scopes?.contains(Scope.Photo) == true
        )
        (attestation as DefaultAttestation).createHistoryEvent(
            data,
            false
        )
        // This is reached only after createHistoryEvent returns. If attestation is not a
        // DefaultAttestation, the cast throws and onCancel is never emitted.
        onCancel.emit(Unit)
    } catch (exception: CancellationException) {
        // Cancellation ends the work silently.
    } catch (t: Throwable) {
        // This also catches the ClassCastException from the cast above.
        Error.trigger(t)
    }
}
