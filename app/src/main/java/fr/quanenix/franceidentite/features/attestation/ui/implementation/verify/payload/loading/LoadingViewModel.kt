package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.attestation.core.Attestation

/**
 * Holds the attestation service while the link of an attestation is verified.
 */
class LoadingViewModel(val attestation: Attestation) : ViewModel()
