package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The verifier's check of another phone's authenticity (declared nowhere; the verifier's menu and
 * AuthenticityDialog call it): the menu shows the NFC dialog, whose start runs the verifier; each
 * state of the tap becomes the dialog's status and steps, a refusal its error.
 */
class AuthenticityViewModel(val verifier: Verifier, val labels: Labels) : ViewModel() {
    val nfcDialogController = NfcDialogController()
    val status = DefaultLive<Nfc.ReadStatus>(Nfc.ReadStatus.None)
    val steps = DefaultLive<List<Label>>(listOf())
    val error = DefaultLive<Beam.Error?>(null)
    private var check: Job? = null

    fun start() {
        check?.cancel()
        check = viewModelScope.launch {
            try {
                status.value = Nfc.ReadStatus.Pending
                steps.value = listOf()
                error.value = null
                try {
                    verifier.verifyAuthenticity { state ->
                        val (readStatus, step) = when (state) {
                            Beam.State.Idle, Beam.State.WaitingNfc -> Nfc.ReadStatus.Pending to null
                            Beam.State.Parameters -> Nfc.ReadStatus.Reading to Labels.VerifierAuthenticityReadingStepLogin
                            Beam.State.Request, Beam.State.Response -> Nfc.ReadStatus.Reading to Labels.VerifierAuthenticityReadingStepCheck
                            Beam.State.Error -> Nfc.ReadStatus.Retry to null
                            Beam.State.Ended -> Nfc.ReadStatus.Success to null
                        }
                        status.value = readStatus
                        step?.also { steps.value = (steps.value + it).distinct() }
                    }
                } catch (beamError: Beam.Exception) {
                    error.value = beamError.error
                    status.value = Nfc.ReadStatus.Retry
                }
            } catch (e: CancellationException) {
                // A stopped check is no error.
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    /** The dialog closed: the phone stops answering. */
    fun stop() {
        check?.cancel()
        check = null
        status.value = Nfc.ReadStatus.None
    }
}
