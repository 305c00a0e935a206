package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

/**
 * The card reading (`CardReader.Screen`): its router follows the reader's flow, from the scenario's
 * start through the CAN, the PIN steps and the NFC read, and [onRead] gets the CAN once complete.
 */
@Composable
internal fun CardScreen(
    mode: CardReader.Mode,
    prepare: suspend () -> Authentication.Session,
    onRead: (String?) -> Unit,
    onForgotPassword: (() -> Unit)?,
    viewModel: CardViewModel = koinViewModel(),
) {
    val controller = rememberRouterController()
    val canProvider = CardReader.CanProvider.Local.current
    val flow = viewModel.flow.observe()
    LaunchedEffect(flow.value) { cardFlowEffect(controller, canProvider, viewModel, flow) }
    CollectEffect(viewModel.onComplete) { onRead(it) }
    CompositionLocalProvider(CardReader.Local provides viewModel.cardReader) {
        cardScreenBody(viewModel, controller, canProvider, prepare, onForgotPassword, mode)
    }
}
