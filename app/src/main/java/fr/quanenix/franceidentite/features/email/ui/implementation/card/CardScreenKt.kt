package fr.quanenix.franceidentite.features.email.ui.implementation.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

/**
 * Calls onFinish directly and never suspends itself.
 */
private suspend fun finishCardScreen(onFinish: () -> Unit) {
    onFinish()
}

/**
 * The card step of the email (Hex.CardScreen in the compiled form): the card certifies [email],
 * which is then sent; [onFinish] follows once it is.
 */
@Composable
internal fun CardScreen(
    model: CardViewModel = koinViewModel(),
    email: String,
    onFinish: () -> Unit,
    onForgetPassword: (() -> Unit)? = null,
) {
    CollectEffect(model.onFinish) { finishCardScreen(onFinish) }
    CardReader.Screen(CardReader.Mode.Read, { model.getSession() }, { model.send(email) }, onForgetPassword)
}
