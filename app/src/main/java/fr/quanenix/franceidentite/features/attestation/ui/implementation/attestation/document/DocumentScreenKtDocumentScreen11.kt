/*
 * Hands the attestation summary and login straight to the view model's downloadDocument, with no
 * checks or logic of its own.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Summary

internal fun documentScreen11(
    attestationSummary: Summary,
    viewModel: DocumentViewModel,
    login: String
) {
    viewModel.downloadDocument(attestationSummary, login)
}
