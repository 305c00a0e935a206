/*
 * Runs an NFC proof of the given driving documents and exposes its progress to the UI through
 * three live values and one success event. `start` launches the work in `viewModelScope`, and
 * `startProver` clears the old state before calling `driving.prove`. Each `Beam.State` reported by
 * the callback is mapped to a `ReadStatus` and sometimes to a step label. When `prove` returns,
 * the code waits two seconds and then emits `onSuccess`. A `Beam.Exception` becomes an error plus
 * Retry. Any other failure except cancellation goes to `Error.trigger`.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.driving.common.core.Driving
import fr.quanenix.franceidentite.features.nfc.core.Nfc.ReadStatus
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ControlNfcViewModel(
    val driving: Driving,
    val labels: Labels
) : ViewModel() {
    val status: DefaultLive<ReadStatus> = DefaultLive(ReadStatus.None)
    val steps: DefaultLive<List<Label>> = DefaultLive<List<Label>>(emptyList<Label>())
    val error: DefaultLive<Beam.Error?> = DefaultLive<Beam.Error?>(null)
    val onSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * The coroutine is tied to `viewModelScope`, so clearing the view model cancels an exchange
     * that is still running, and that cancellation is not reported.
     */
    fun start(drivingDocuments: List<String>) {
        viewModelScope.launch {
            try {
                startProver(drivingDocuments)
            } catch (e: CancellationException) {
                // Cancellation is not reported as an error
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    private suspend fun startProver(drivingDocuments: List<String>) {
        // All three values are reset before each attempt, so a retry does not show the previous
        // error or steps.
        this.status.value = ReadStatus.Pending
        this.steps.value = emptyList<Label>()
        this.error.value = null
        try {
            driving.prove(drivingDocuments) { state ->
                // Each state of the exchange as the dialog shows it: waiting for the controller,
                // the steps so far, then the success or a retry.
                val (readStatus, step) = when (state) {
                    Beam.State.Idle, Beam.State.WaitingNfc -> ReadStatus.Pending to null
                    Beam.State.Parameters, Beam.State.Request -> ReadStatus.Reading to Labels.LicenseCardCheckReadingStepConnecting
                    Beam.State.Response -> ReadStatus.Reading to Labels.LicenseCardCheckReadingStepSending
                    Beam.State.Error -> ReadStatus.Retry to null
                    Beam.State.Ended -> ReadStatus.Success to null
                }
                status.value = readStatus
                // Appending and then calling `distinct` keeps each label once, in first-seen
                // order. For example, Parameters, Request, Response gives [Connecting, Sending].
                step?.also { steps.value = (steps.value + it).distinct() }
            }
            // The pause leaves Success on screen before `onSuccess` fires.
            delay(2.toDuration(DurationUnit.SECONDS))
            // The flow has no replay, so this event reaches only collectors that are subscribed at
            // this moment.
            onSuccess.emit(Unit)
        } catch (e: Beam.Exception) {
            // Beam failures stay in the dialog as an error with Retry, instead of going to
            // `Error.trigger`.
            error.value = e.error
            status.value = ReadStatus.Retry
        }
    }
}
