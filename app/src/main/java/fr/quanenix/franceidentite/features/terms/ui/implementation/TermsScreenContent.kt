/*
 * Connects the terms detail and verifier screens to the router by turning each screen callback
 * into a push of the next route.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.terms.ui.TermsDetailScreen

@Composable
fun ScreenBuilder.TermsScreenContent() {
    // Each result lambda turns the first item into a string, or an empty string if there is none;
    // the Requirements push ignores its result.
    TermsDetailScreen(
        onVerifier = { push(Routes.Verifier) { it.firstOrNull()?.asString() ?: "" } },
        onContinue = { push(Routes.Requirements) {} },
    )
}

@Composable
fun ScreenBuilder.VerifierScreenContent() {
    VerifierScreen(
        onDetail = { push(Routes.Detail) { it.firstOrNull()?.asString() ?: "" } },
    )
}
