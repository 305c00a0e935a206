package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading

import android.net.Uri

import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation

internal suspend fun analyzeLoadedUri(
    viewModel: LoadingViewModel,
    uri: Uri,
    onContinue: (Attestation.Data) -> Unit
) {
    // The cast throws ClassCastException when the view model holds any Attestation other than
    // DefaultAttestation.
    val data = (viewModel.attestation as DefaultAttestation).analyze(uri)
    onContinue(data)
}
