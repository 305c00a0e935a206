/*
 * Maps the reader's current flow step to one action: most steps push a matching route, the first
 * step pops, the CAN step can skip its screen, and the end step completes through the view model.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.compose.runtime.State
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

// Navigates to the screen matching the current card reader flow
internal suspend fun cardFlowEffect(
    routerController: Router.Controller,
    canProvider: CardReader.CanProvider?,
    viewModel: CardViewModel,
    flow: State<CardReader.Flow?>,
) {
    val newFlow = flow.value

    // A null flow or any step not listed falls to the else branch and does nothing.
    when (newFlow) {
        CardReader.Flow.BeforeInitScenario -> {
            routerController.pop()
        }
        CardReader.Flow.InitScenario -> {
            routerController.push(Routes.Loading) { }
        }
        CardReader.Flow.CanOrMrz -> {
            val can = canProvider?.can

            // A null provider, or a null, empty or whitespace CAN, shows the document screen;
            // otherwise the CAN goes straight to the view model without navigating.
            if (can.isNullOrBlank()) {
                routerController.push(Routes.Document) { }
            } else {
                viewModel.sendCan(can)
            }
        }
        CardReader.Flow.CheckPin -> {
            routerController.push(Routes.CheckPin) { }
        }
        CardReader.Flow.SetPin -> {
            routerController.push(Routes.SetPin) { }
        }
        CardReader.Flow.ConfirmPin -> {
            routerController.push(Routes.ConfirmPin) { }
        }
        CardReader.Flow.ReadCard -> {
            routerController.push(Routes.Nfc) { }
        }
        CardReader.Flow.EndFlow -> {
            viewModel.complete()
        }
        else -> Unit
    }
}
