/*
 * Runs the PIN change's card step: the reader writes with the session from prepare, reports to
 * onRead, and onSuccess follows once onComplete emits.
 */
package fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

@Composable
fun ModifyCardScreen(
    model: ModifyCardViewModel = koinViewModel(),
    onSuccess: () -> Unit,
    onForgotPassword: () -> Unit,
): Unit {
    CollectEffect(model.onComplete) { onSuccess() }
    CardReader.Screen(CardReader.Mode.Write, { model.prepare() }, { model.onRead(it) }, onForgotPassword)
}
