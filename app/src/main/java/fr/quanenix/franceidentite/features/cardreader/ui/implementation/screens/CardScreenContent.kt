/*
 * Registers one screen for each route that cardFlowEffect can push, and hands each screen's result
 * to the view model. The loading screen starts the scenario, the document screen sends the typed
 * CAN, and the PIN, set-PIN and NFC screens call resume when they finish.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.mivero.idutils.TypePin
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.Screen
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.loading.loadingScreenInitializer
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcScreen
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.PinScreen
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.set.SetPinScreen
import kotlinx.coroutines.launch

internal fun cardScreenContent(
    builder: Router.Builder,
    viewModel: CardViewModel,
    getSession: suspend () -> Authentication.Session,
    onForgetPassword: (() -> Unit)?,
) {
    // The scenario starts while the loading screen shows.
    builder.screen(Routes.Loading.javaClass) {
        // Keyed on Unit, the block from loadingScreenInitializer runs each time this screen enters
        // composition; the scenario is launched in viewModelScope, so it outlives the loading
        // screen rather than being cancelled with the effect.
        LaunchedEffect(Unit, loadingScreenInitializer { viewModel.viewModelScope.launch { viewModel.initializeScenario(getSession) } })
        Loading()
    }
    // The CAN typed here takes the same sendCan path as a stored CAN.
    builder.screen(Routes.Document.javaClass) {
        Card.Document.Screen { viewModel.sendCan(it.can) }
    }
    builder.screen(Routes.CheckPin.javaClass) {
        // Only the check-PIN screen receives onForgetPassword; the confirm-PIN screen below is
        // built without it.
        PinScreen(Labels.CardReaderCheckPinTitle, TypePin.PIN, onForgetPassword) { viewModel.resume() }
    }

    builder.screen(Routes.SetPin.javaClass) {
        SetPinScreen { viewModel.resume() }
    }

    builder.screen(Routes.ConfirmPin.javaClass) {
        PinScreen(Labels.CardReaderResetConfirmPinTitle, TypePin.CONFIRM_PIN) { viewModel.resume() }
    }

    builder.screen(Routes.Nfc.javaClass) {
        CardReaderNfcScreen(viewModel.cardReader) { viewModel.resume() }
    }
}
