package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader

// Resumes the card reader scenario
public fun cardScreenResumeLambda(
    viewModel: CardViewModel
) {
    viewModel.resume()
}

// Goes back to the reader's current flow without moving forward
internal fun cardScreenReturnToCurrentFlow(
    viewModel: CardViewModel
) {
    // Clearing forward first makes the router use backward transitions for the flow set next.
    viewModel.forward = false
    // This cast throws if cardReader is not a DefaultCardReader.
    viewModel.flow.value = (viewModel.cardReader as DefaultCardReader).currentFlow
}
