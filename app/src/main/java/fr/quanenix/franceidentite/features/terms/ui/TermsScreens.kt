package fr.quanenix.franceidentite.features.terms.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsRequirementsScreen
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import fr.quanenix.franceidentite.features.terms.ui.implementation.verifier.VerifierScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The terms (the source form of TermsScreen.kt): their own router, at the verifier's step while the
 * verifier is open, else at the detail, whose acceptance leads to the requirements; their continue
 * runs [onContinue].
 */
@Composable
fun TermsScreen(model: TermsViewModel = koinViewModel(), onContinue: () -> Unit) {
    Router(
        initialRoute = if (model.isVerifierOpen) Routes.Verifier else Routes.Detail,
        builder = termsRoutes(onContinue),
    )
}

/**
 * The terms' graph (the compiled form's ModifierLambda0 10): the detail, then the requirements; the
 * verifier's step leads to the detail.
 */
fun termsRoutes(onContinue: () -> Unit): Router.Builder.() -> Unit = {
    screen(Routes.Detail::class.java) {
        TermsDetailScreen(onDismiss = { pop() }, onContinue = { push(Routes.Requirements) })
    }
    screen(Routes.Requirements::class.java) { TermsRequirementsScreen(onContinue) }
    screen(Routes.Verifier::class.java) { VerifierScreen(onDetail = { push(Routes.Detail) }) }
}
