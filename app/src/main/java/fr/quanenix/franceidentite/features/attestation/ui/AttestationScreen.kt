package fr.quanenix.franceidentite.features.attestation.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The making of an identity attestation's PDF, or of the one that a [payload] asks for; [onBack]
 * leaves from its card, [onClose] from its document.
 */
@Composable
fun Attestation.Companion.Screen(payload: Attestation.Jwt.Payload?, onBack: () -> Unit, onClose: () -> Unit) =
    AttestationScreen(koinViewModel(), payload, onBack, onClose)
