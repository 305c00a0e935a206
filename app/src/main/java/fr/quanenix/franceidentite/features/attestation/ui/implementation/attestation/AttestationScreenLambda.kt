package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation

/**
 * Navigation callbacks of the attestation screen, selected by [classId]:
 * 0 and 1 keep the chosen attestation summary and open its card (1 with its picture setting),
 * any other value keeps the login and opens the document.
 */
class AttestationScreenLambda(
    private val viewModel: AttestationViewModel,
    private val builder: Router.ScreenBuilder,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast on each branch throws ClassCastException if the value type does not match
        // classId.
        when (classId) {
            0 -> {
                val summary = value as Attestation.Data.Summary
                // The summary is stored before the push so the card and document routes can read
                // it from the shared view model.
                viewModel.attestationSummary = summary
                builder.push(Routes.Card(false)) {}
            }
            1 -> {
                val summary = value as Attestation.Data.Summary
                viewModel.attestationSummary = summary
                // Unlike case 0, which always opens the card without the picture, the picture
                // setting comes from the summary.
                builder.push(Routes.Card(summary.withPicture)) {}
            }
            else -> {
                val login = value as String
                viewModel.login = login
                builder.push(Routes.Document) {}
            }
        }
    }
}
