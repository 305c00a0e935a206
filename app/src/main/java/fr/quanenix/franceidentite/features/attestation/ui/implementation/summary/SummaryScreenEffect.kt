/*
 * Gives a suspend block that copies the given reason and duration defaults into the view model,
 * leaving either field unchanged when its default is null.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import fr.quanenix.franceidentite.features.attestation.core.Attestation
import kotlinx.coroutines.CoroutineScope

fun SummaryScreenEffect(defaultReason: String?, defaultDuration: Attestation.Data.Duration?, viewModel: SummaryViewModel): suspend CoroutineScope.() -> Unit = {
    defaultReason?.let {
        viewModel.reason.value = it
    }
    defaultDuration?.let {
        viewModel.duration.value = it
    }
}
