package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.card.core.Card

internal fun cardScreenContent(builder: Router.Builder, viewModel: CardViewModel) {
    builder.screen(Routes.Loading)
    // The CAN typed here takes the same sendCan path as a stored CAN.
    builder.screen(Routes.Document) {
        Card.Document.Screen { viewModel.sendCan(it.can) }
    }
    builder.screen(Routes.CheckPin) {
        CheckPinScreen { viewModel.resume() }
    }

    builder.screen(Routes.SetPin) {
        SetPinScreen { viewModel.resume() }
    }

    builder.screen(Routes.ConfirmPin) {
        ConfirmPinScreen { viewModel.resume() }
    }

    // Nfc has an empty body, and Loading has none, so neither adds its own content.
    builder.screen(Routes.Nfc) {
    }
}
