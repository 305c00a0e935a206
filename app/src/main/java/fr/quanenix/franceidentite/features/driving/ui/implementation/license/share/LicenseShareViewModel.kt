/*
 * Runs a license proof through driving and exposes its progress to the UI as live values: status,
 * the collected steps and any Beam error. Calling start launches the work; after a successful
 * proof and a two-second pause, onSuccess emits once.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.ExtensionsMerge
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.driving.core.Driving
import fr.quanenix.franceidentite.features.nfc.core.Nfc

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class LicenseShareViewModel(
    val driving: Driving,
    val labels: Labels,
) : ViewModel() {

    init {
        driving.license
    }

    val status = Live(Nfc.ReadStatus.None, ExtensionsMerge)

    val steps = Live(emptyList<Nfc.Step>(), ExtensionsMerge)

    val error = Live(null as Beam.Error?, ExtensionsMerge)

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    val onSuccess = MutableSharedFlow<Unit>()

    /**
     * Clears status, steps and error first so a new attempt shows nothing from the previous one.
     */
    private suspend fun startProver() {
        status.value = Nfc.ReadStatus.Pending
        steps.value = emptyList()
        error.value = null
        try {
            driving.proveLicense { step ->
                steps.value = steps.value + step
            }
        } catch (e: Beam.Exception) {
            // Stores the error and stops, so onSuccess does not emit for this attempt.
            error.value = e.error
            return
        }
        try {
            delay(2.seconds)
        } catch (e: Beam.Exception) {
            error.value = e.error
            return
        }
        try {
            onSuccess.emit(Unit)
        } catch (e: Beam.Exception) {
            error.value = e.error
            return
        }
    }

    fun start() {
        viewModelScope.launch {
            startProver()
        }
    }
}
