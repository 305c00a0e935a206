package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.AttestationSummaryScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryScreen

/**
 * An attestation's steps (FlipContentKtExternalSyntheticLambda0 branch 2): the recipient and the
 * summary, or the summary of the attestation that a [payload] asks for, then the card and the
 * document. [onBack] leaves from the card, [onClose] from the document or the payload's summary.
 */
@Composable
fun AttestationScreen(viewModel: AttestationViewModel, payload: Attestation.Jwt.Payload?, onBack: () -> Unit, onClose: () -> Unit) {
    Router(initialRoute = if (payload == null) Routes.Recipient else Routes.PayloadSummary) {
        screen(Routes.Recipient::class.java) { RecipientRoute() }
        screen(Routes.Summary::class.java) {
            AttestationSummaryScreen((route as Routes.Summary).recipient, remember(viewModel, this) { AttestationScreenLambda(viewModel, this, 0) })
        }
        screen(Routes.PayloadSummary::class.java) {
            PayloadSummaryScreen(payload!!, remember(viewModel, this) { AttestationScreenLambda(viewModel, this, 1) }, onClose)
        }
        screen(Routes.Card::class.java) { CardRoute(viewModel, onBack) }
        screen(Routes.Document::class.java) { DocumentRoute(viewModel, onClose) }
    }
}
