/*
 * Analyzes a loaded URI through the view model's attestation and passes the resulting data to a
 * callback.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading

import android.net.Uri

import fr.quanenix.franceidentite.features.attestation.core.Attestation

internal suspend fun analyzeLoadedUri(
    viewModel: LoadingViewModel,
    uri: Uri,
    onContinue: (Attestation.Data) -> Unit
) {
    val data = viewModel.attestation.analyze(uri)
    // Only reached when analyze returns normally; an exception skips the callback and propagates
    // to the caller.
    onContinue(data)
}
