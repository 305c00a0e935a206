/*
 * Starts a document load in the view model's scope, replacing any earlier job.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class LoadDocumentLauncher(
    private val model: LoadingLicenseDsrViewModel,
    private val loginChallenge: String,
    private val neph: String,
) {
    fun start() {
        // Cancels without waiting, so the old job may still be ending when the new one starts.
        model.currentJob?.cancel()
        model.currentJob = model.viewModelScope.launch {
            LoadDocumentBlock(model = model, loginChallenge = loginChallenge, neph = neph).execute()
        }
    }
}
