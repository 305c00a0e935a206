package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import org.koin.androidx.compose.koinViewModel

/**
 * The card passes the login's transaction (the session its loading opened); the consent is then
 * completed and its output handed to [onOutput].
 */
@Composable
internal fun CardScreen(onOutput: (Connect.Data.Output?) -> Unit, model: CardViewModel = koinViewModel()) {
    CollectEffect(model.onOutput) { onOutput(it) }
    CardReader.Screen(
        prepare = { checkNotNull((model.connect as DefaultConnect).transaction) { "missing transaction" }.session },
        onRead = { model.complete() },
    )
}
