/*
 * Wraps the card reader for the FranceConnect unlock: prepare builds the session the reader works
 * with, and after a read the view model's transaction goes to onSuccess, which FranceConnectScreen
 * turns into the GetUrl route.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel

/** The card read for FranceConnect: it opens the unlock's transaction, handed to [onSuccess]. */
@Composable
fun RequestCardScreen(
    model: RequestCardViewModel = koinViewModel(),
    onSuccess: (Unlock.Transaction) -> Unit,
) {
    CardReader.Screen(prepare = { requestCardScreen1(model) as Authentication.Session }, onRead = { onSuccess(model.transaction) })
}
