/*
 * Hosts the card reader screens in a Router that starts on the loading route and gets its screens
 * from cardScreenContent.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

@Composable
internal fun cardScreenBody(
    viewModel: CardViewModel,
    routerController: Router.Controller,
    canProvider: CardReader.CanProvider?,
    getSession: suspend () -> Authentication.Session,
    onForgetPassword: (() -> Unit)?,
    mode: CardReader.Mode
) {
    // Each transition checks viewModel.forward: when it is false, a push plays the default pop
    // animations and a pop plays the push ones, so the animation follows the flow's direction
    // rather than the stack operation. Back passes true to previous only when the provider holds a
    // non-blank CAN.
    Router(
        controller = routerController,
        initial = Routes.Loading,
        transitions = Router.Transitions(
            enter = { if (viewModel.forward) Router.Transitions.Default.enter else Router.Transitions.Default.popEnter },
            exit = { if (viewModel.forward) Router.Transitions.Default.exit else Router.Transitions.Default.popExit },
            popEnter = { if (viewModel.forward) Router.Transitions.Default.popEnter else Router.Transitions.Default.enter },
            popExit = { if (viewModel.forward) Router.Transitions.Default.popExit else Router.Transitions.Default.exit }
        ),
        onBack = { viewModel.previous(!canProvider?.can.isNullOrBlank()) }
    ) {
        cardScreenContent(this, viewModel, getSession, onForgetPassword)
    }
}
