package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

// Navigates to the screen matching the current card reader flow
internal fun cardFlowEffect(
    routerController: Router.Controller,
    canProvider: CardReader.CanProvider?,
    viewModel: CardViewModel,
    flow: MutableState<CardReader.Flow?>,
) {
    val newFlow = flow.value

    // A null flow and any flow not listed fall to the else branch and navigate nowhere.
    when (newFlow) {
        CardReader.Flow.BeforeInitScenario -> {
            routerController.pop()
        }
        CardReader.Flow.CONNECT -> {
            routerController.push(Routes.Loading) { }
        }
        CardReader.Flow.CHECK_IDENTITY -> {
            val can = canProvider?.can

            // A null provider or blank CAN shows the Document screen so the user can enter it;
            // otherwise the stored CAN is sent without a screen.
            if (can.isNullOrBlank()) {
                routerController.push(Routes.Document) { }
            } else {
                viewModel.sendCan(can)
            }
        }
        CardReader.Flow.CHECK_PIN -> {
            routerController.push(Routes.CheckPin) { }
        }
        CardReader.Flow.SET_PIN -> {
            routerController.push(Routes.SetPin) { }
        }
        CardReader.Flow.CONFIRM_PIN -> {
            routerController.push(Routes.ConfirmPin) { }
        }
        CardReader.Flow.SCAN -> {
            routerController.push(Routes.Nfc) { }
        }
        // Completion is handed to the view model instead of pushing a route.
        CardReader.Flow.COMPLETE -> {
            viewModel.complete()
        }
        else -> Unit
    }
}
