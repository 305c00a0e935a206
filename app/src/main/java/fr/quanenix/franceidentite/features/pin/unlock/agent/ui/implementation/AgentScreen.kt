package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card.AgentCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.AgentQrCodeScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.success.AgentSuccessScreen
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import org.koin.androidx.compose.koinViewModel

/**
 * Once authentication succeeds, moves on to the card step.
 */
public val agentAuthenticationScreenBuilder: @Composable ScreenBuilder.() -> Unit = {
    AgentAuthenticationScreen(onCancel = { back() }, onBack = { back() }, onContinue = { navigate(Routes.Card) }, viewModel = koinViewModel())
}

/**
 * Forwards the selfCareId from the card step into the success route.
 */
public val agentCardScreenBuilder: @Composable ScreenBuilder.() -> Unit = {
    AgentCardScreen(onSuccess = { selfCareId -> navigate(Routes.Success(selfCareId)) { clear = true } })
}

/**
 * The PIN unlock with an agent (the pre-activation's unlock): the agent's code, downloaded for the
 * pre-activation [initialize] when one is given, shown and followed until the agent validates it;
 * then the mobile identity's authentication, the card with its new PIN and the success. [onFinish]
 * ends it, whether it succeeded or the request ended otherwise.
 */
@Composable
fun AgentScreen(initialize: PreActivation.Initialize?, onFinish: () -> Unit) {
    Router(initialRoute = Routes.QrCode) {
        screen<Routes.QrCode> { AgentQrCodeScreen(initialize, onUnlock = { push(Routes.Unlock) }, onFinish = onFinish) }
        screen(Routes.Unlock::class.java, agentAuthenticationScreenBuilder)
        screen(Routes.Card::class.java, agentCardScreenBuilder)
        screen<Routes.Success> { AgentSuccessScreen(onFinish) }
    }
}
