package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation

/**
 * What the steps of an attestation share: the summary chosen, then the login that the card passed
 * (AttestationScreenLambda keeps them before it opens the card and the document).
 */
class AttestationViewModel : ViewModel() {
    lateinit var attestationSummary: Attestation.Data.Summary
    lateinit var login: String
}
