package fr.quanenix.franceidentite.features.transport.ui.implementation.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.OnBackPressedEffect
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.downloadDocumentSafe
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.onFinishAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The travel identity's creation (the share's Routes.Transport): the card read over the issuance's
 * login, the document issued once the card passed it, then the success, whose close runs [onClose].
 */
@Composable
fun RegisterScreen(onClose: () -> Unit) {
    Router(initialRoute = Routes.Card) {
        screen(Routes.Card::class.java) {
            val model = koinViewModel<TransportCardViewModel>()
            val scope = rememberCoroutineScope()
            LaunchedEffect(model) { model.onFinish.collect { onFinishAction { push(Routes.Success) { clear = true } } } }
            CardReader.Screen(prepare = { model.getSession() }, onRead = { scope.launch { model.downloadDocumentSafe() } })
        }
        screen(Routes.Success::class.java) {
            // Back does nothing here: only the close leaves the success.
            OnBackPressedEffect { }
            Screen(
                title = Labels.TransportSuccessTitle,
                subtitle = Labels.TransportSuccessSubtitle,
                topBar = null,
                bottomBar = { Button(Labels.TransportSuccessClose, expanded = true, onClick = onClose) },
            )
        }
    }
}
