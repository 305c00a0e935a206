/*
 * Exposes the attestation that the summary cancel path casts and writes to, plus the flow it emits
 * on.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.attestation.core.Attestation

import kotlinx.coroutines.flow.MutableSharedFlow

class PayloadSummaryViewModel(
    val attestation: Attestation
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until subscribers receive it, and the value is
     * dropped when nothing is collecting.
     */
    val onCancel = MutableSharedFlow<Unit>()
}
