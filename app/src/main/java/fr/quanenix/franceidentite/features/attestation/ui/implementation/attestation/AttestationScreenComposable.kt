package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentScreen

/**
 * Card route: once the login is entered, it is kept and the document is opened.
 */
@Composable
fun Router.ScreenBuilder.CardRoute(
    viewModel: AttestationViewModel,
    onForgetPassword: () -> Unit,
) {
    // This route must be pushed as Routes.Card, otherwise the cast throws.
    val withPicture = (route as Routes.Card).withPicture
    // classId 2 falls into the else branch, so the callback stores the login string and opens the
    // document.
    val onLogin = remember(viewModel, this) { AttestationScreenLambda(viewModel, this, 2) }
    CardScreen(null, withPicture, onLogin, onForgetPassword)
}

/**
 * Document route: shows the document for the kept login and attestation summary.
 */
@Composable
fun Router.ScreenBuilder.DocumentRoute(
    viewModel: AttestationViewModel,
    onForgetPassword: () -> Unit,
) {
    // Relies on the login and summary stored by AttestationScreenLambda before navigation.
    DocumentScreen(null, viewModel.login, viewModel.attestationSummary, onForgetPassword)
}
