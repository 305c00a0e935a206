package fr.quanenix.franceidentite.features.attestation.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckScreen

/** The check of a printed attestation, [document] as its 2D-Doc was scanned; [onBack] leaves it. */
@Composable
fun Attestation.Companion.DocumentScreen(document: Attestation.Data.Document, onBack: () -> Unit) =
    SummaryCheckScreen(document, onBack)
