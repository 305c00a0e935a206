/*
 * Each keystroke goes through onRecipientChange, which sets both the recipient and its error. The
 * screen observes those two values and redraws from them. Continuing is allowed only when the text
 * is not blank and the error is empty. For example, "   " with no error still keeps the button
 * disabled.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.Routes
import org.koin.androidx.compose.koinViewModel

/**
 * The attestation's first step: who it is for. [onNext] gets the summary's route of a recipient
 * typed without error.
 */
@Composable
fun RecipientScreen(model: RecipientViewModel? = null, onNext: (Any?) -> Unit) {
    val model = model ?: koinViewModel<RecipientViewModel>()
    val recipient by model.recipient.observe()
    val error by model.error.observe()
    Screen(
        title = Labels.IdentityCertificateRecipientTitle,
        subtitle = Labels.IdentityCertificateRecipientSubtitle,
        bottomBar = {
            Button(Labels.IdentityCertificateRecipientContinue, expanded = true, enabled = recipient.isNotBlank() && error.isEmpty()) {
                // The route carries the text exactly as typed, without sanitize or cleanSpaces
                // applied.
                onNext(Routes.Summary(recipient))
            }
        },
    ) {
        // The field shows the model's text even in error, since onRecipientChange keeps rejected
        // text.
        Input(
            value = recipient,
            onValueChange = model::onRecipientChange,
            title = Labels.IdentityCertificateRecipientFieldTitle.value,
            isError = error.isNotEmpty(),
            errorMessage = error,
        )
    }
}
