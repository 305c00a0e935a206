package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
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
    val steps: DefaultLive<List<StepEntity>> = DefaultLive<List<StepEntity>>(emptyList<StepEntity>())
    val error: DefaultLive<Error.Feature?> = DefaultLive<Error.Feature?>(null)
    val onSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    fun start(drivingDocuments: List<DrivingDocumentEntity>) {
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

    private suspend fun startProver(drivingDocuments: List<DrivingDocumentEntity>) {
        // Status, steps and error are reset before proving so that a repeated start never shows
        // the previous attempt's steps or error.
        this.status.setValue(ReadStatus.Pending)
        this.steps.setValue(emptyList<StepEntity>())
        this.error.setValue(null)
        try {
            driving.prove(drivingDocuments) { this.steps.setValue(it) }
            // The two-second pause after a successful proof keeps the final steps on screen before
            // success is emitted.
            delay(2.toDuration(DurationUnit.SECONDS))
            onSuccess.emit(Unit)
        } catch (e: Beam.Exception) {
            error.setValue(e.error)
        }
    }
}
