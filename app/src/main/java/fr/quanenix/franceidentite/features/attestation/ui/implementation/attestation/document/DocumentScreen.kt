/*
 * Resolves its model, observes the model's isDownloading flag, and starts documentScreen11 once
 * per model instance. That single flag drives the whole screen. While it is true, the bottom bar
 * is empty. When it turns false, the two action buttons appear. Both animated blocks are keyed on
 * the same flag, so the illustration and the state text change together.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import org.koin.androidx.compose.koinViewModel

/**
 * The attestation's PDF: downloaded once with the [login] that the card passed and the [summary],
 * then offered to share or save; [onClose] leaves.
 */
@Composable
fun DocumentScreen(model: DocumentViewModel? = null, login: String, summary: Attestation.Data.Summary, onClose: () -> Unit) {
    // A model passed in is used as it is; only when none is given does koinViewModel resolve one.
    val model = model ?: koinViewModel<DocumentViewModel>()
    val isDownloading by model.isDownloading.observe()
    // The effect is keyed on model alone, so it is not restarted by recomposition or by a new
    // login or summary. It is cancelled when the screen leaves composition.
    LaunchedEffect(model) { documentScreen11(summary, model, login) }
    Screen(
        title = Labels.IdentityCertificateDocumentTitle,
        topBar = { Link.Close(onClose = onClose) },
        bottomBar = {
            if (!isDownloading) {
                // remember(model) keeps the same click handler across recompositions until the
                // model changes; the trailing 0 selects which action that handler runs.
                Button(Labels.IdentityCertificateDocumentShare, expanded = true, onClick = remember(model) { DocumentScreenKtExternalSyntheticLambda1(model, 0) })
                // Same handler type as the button above, built from the same model, with 1
                // selecting the other action.
                Button(Labels.IdentityCertificateDocumentSave, secondary = true, expanded = true, onClick = remember(model) { DocumentScreenKtExternalSyntheticLambda1(model, 1) })
            }
        },
    ) {
        // Both AnimatedContent blocks take isDownloading as their target, so each animates exactly
        // when the download state flips.
        AnimatedContent(isDownloading, label = "illustration", content = lambda3)
        AnimatedContent(isDownloading, label = "state", content = lambda1)
    }
}
