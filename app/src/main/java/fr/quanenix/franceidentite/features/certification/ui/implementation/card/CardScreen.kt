/*
 * Runs the card step: the card reader logs in with the certification's session, and the model's
 * completion signal moves the flow on.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun CardScreen(model: CardViewModel = koinViewModel(), onBack: () -> Unit, onSuccess: () -> Unit) {
    // Every emission of the model's onComplete flow calls onSuccess once.
    CollectEffect(model.onComplete) { onSuccess() }
    // A forgotten password leaves through onBack.
    CardReader.Screen(prepare = { model.prepare() }, onRead = { model.onRead() }, onForgotPassword = onBack)
}
