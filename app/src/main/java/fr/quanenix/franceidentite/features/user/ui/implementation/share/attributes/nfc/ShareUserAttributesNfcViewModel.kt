/*
 * Runs the prover's authenticity exchange over NFC and exposes its progress to a dialog as three
 * live values: read status, step labels and Beam error. Each start() call resets all three, then
 * maps every Beam state reported by verifyAuthenticity to a status and, for some states, a step
 * label. A Beam.Exception fills error and sets Retry, cancellation is dropped silently, and any
 * other throwable goes to Error.trigger.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.nfc.core.Nfc

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class ShareUserAttributesNfcViewModel(val prover: Prover, val labels: Labels) : ViewModel() {
    val status = DefaultLive<Nfc.ReadStatus>(Nfc.ReadStatus.None)
    val steps = DefaultLive<List<Label>>(listOf())
    val error = DefaultLive<Beam.Error?>(null)

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the exchange, which lands in the
     * CancellationException branch.
     */
    fun start() {
        viewModelScope.launch {
            try {
                status.value = Nfc.ReadStatus.Pending
                steps.value = listOf()
                error.value = null
                try {
                    prover.verifyAuthenticity { state ->
                        // Each state of the exchange as the dialog shows it: waiting for the
                        // verifier, the steps read so far, then the success or a retry.
                        val (readStatus, step) = when (state) {
                            Beam.State.Idle, Beam.State.WaitingNfc -> Nfc.ReadStatus.Pending to null
                            Beam.State.Parameters, Beam.State.Request -> Nfc.ReadStatus.Reading to Labels.ShareYourAttributesAuthenticityReadingStepConnecting
                            Beam.State.Response -> Nfc.ReadStatus.Reading to Labels.ShareYourAttributesAuthenticityReadingStepVerifying
                            Beam.State.Error -> Nfc.ReadStatus.Retry to null
                            Beam.State.Ended -> Nfc.ReadStatus.Success to null
                        }
                        status.value = readStatus
                        // distinct keeps each label once, in first-seen order: Parameters then
                        // Request add Connecting twice but leave [Connecting], and Response
                        // appends Verifying.
                        step?.also { steps.value = (steps.value + it).distinct() }
                    }
                } catch (beamError: Beam.Exception) {
                    // Beam failures are shown through error rather than triggered globally.
                    error.value = beamError.error
                    // Retry matches the status of Beam.State.Error, so a thrown failure and a
                    // reported one look the same to the dialog.
                    status.value = Nfc.ReadStatus.Retry
                }
            } catch (e: CancellationException) {
                // Cancellation is not reported as an error.
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
