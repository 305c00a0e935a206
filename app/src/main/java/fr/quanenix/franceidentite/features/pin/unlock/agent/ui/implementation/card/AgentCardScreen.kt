package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

/**
 * The agent unlock's card step (moved from the grab-bag Uuid.kt): the card gets its new PIN in the
 * reset's card scenario, then the unlock completes and [onSuccess] gets the request's token.
 */
@Composable
fun AgentCardScreen(model: AgentCardViewModel = koinViewModel(), onSuccess: (String) -> Unit) {
    model.onSuccess.CollectEffect { AgentCardSuccessCallback(onSuccess)(it) }
    CardReader.Screen(
        mode = CardReader.Mode.Write,
        prepare = { model.getSession() },
        onRead = { model.complete() }
    )
}
