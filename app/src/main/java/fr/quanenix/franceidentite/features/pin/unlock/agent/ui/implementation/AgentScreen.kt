package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder

/**
 * Passes null as the first argument and, once authentication succeeds, moves on to the card step.
 */
public val agentAuthenticationScreenBuilder: @Composable ScreenBuilder.() -> Unit = {
    AgentAuthenticationScreen(null, onSuccess = { navigate(Routes.Card) })
}

/**
 * Forwards the selfCareId from the card step into the success route.
 */
public val agentCardScreenBuilder: @Composable ScreenBuilder.() -> Unit = {
    AgentCardScreen(null, onSuccess = { selfCareId -> navigate(Routes.Success(selfCareId)) })
}
