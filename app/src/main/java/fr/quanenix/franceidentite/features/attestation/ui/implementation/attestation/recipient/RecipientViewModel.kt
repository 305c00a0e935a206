package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.fill
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.core.utils.string.sanitize
import fr.quanenix.franceidentite.features.attestation.core.Attestation

/** The recipient typed for an attestation, and the error of its text (empty while it has none). */
class RecipientViewModel(val labels: Labels) : ViewModel() {
    val recipient = DefaultLive("")
    val error = DefaultLive("")

    /**
     * The recipient's field changed (SerializationManagerExternalSyntheticLambda0 branch 8): a
     * character that sanitize changes or the pattern refuses, or more than 36 characters once the
     * spaces are cleaned, is an error; the text is kept either way.
     */
    fun onRecipientChange(text: String) {
        error.value = when {
            text.sanitize().length != text.length -> text(Labels.IdentityCertificateRecipientFieldCharacterError)
            text.isNotBlank() && !Attestation.RecipientPattern.matches(text.sanitize()) -> text(Labels.IdentityCertificateRecipientFieldCharacterError)
            text.cleanSpaces().length > 36 -> text(Labels.IdentityCertificateRecipientFieldMaxSizeError).fill(36)
            else -> ""
        }
        recipient.value = text
    }

    private fun text(label: Label) = (label.from(labels) as List<*>).joinToString("\n")
}
