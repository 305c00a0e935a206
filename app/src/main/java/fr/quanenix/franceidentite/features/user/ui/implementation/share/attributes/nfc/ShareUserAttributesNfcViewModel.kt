package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.nfc.core.Nfc

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class ShareUserAttributesNfcViewModel(val prover: Prover, val labels: Labels) : ViewModel() {
    val status = DefaultLive<Nfc.ReadStatus>(Nfc.ReadStatus.None)
    val steps = DefaultLive<List<Beam.Profile.VerifyAuthenticityStep>>(listOf())
    val error = DefaultLive<Error?>(null)

    fun start() {
        viewModelScope.launch {
            try {
                // Resets all three values before each attempt so a restart never shows the
                // previous run's steps or error.
                status.setValue(Nfc.ReadStatus.Pending)
                steps.setValue(listOf())
                error.setValue(null)
                try {
                    prover.verifyAuthenticity(
                        object : Beam.Profile.VerifyAuthenticityCallback {
                            override fun onProgress(step: Long) {
                                // The visible steps are every entry up to and including the
                                // reported index, so step 1 shows the first two entries.
                                steps.setValue(
                                    Beam.Profile.VerifyAuthenticityStep.entries.filterIndexed { index, _ ->
                                        index <= step
                                    }
                                )

                                // Step 2 returns to Pending and step 3 marks Success; other steps
                                // change only the step list.
                                when (step) {
                                    2L -> status.setValue(Nfc.ReadStatus.Pending)
                                    3L -> status.setValue(Nfc.ReadStatus.Success)
                                }
                            }
                        }
                    )
                } catch (beamError: Beam.Exception) {
                    // Beam failures are shown through error rather than triggered globally; the
                    // status stays at its last value.
                    error.setValue(beamError.error)
                }
            } catch (e: CancellationException) {
                // Cancellation is not reported as an error.
            } catch (e: Throwable) {
                // Any other failure is handed to Error.trigger.
                Error.trigger(e)
            }
        }
    }
}
