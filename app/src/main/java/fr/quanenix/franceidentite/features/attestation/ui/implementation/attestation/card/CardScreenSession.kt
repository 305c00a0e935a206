/*
 * Forwards the picture flag to CardViewModel.getSession from a coroutine.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card

private suspend fun cardScreenSession(
    viewModel: CardViewModel,
    withPicture: Boolean,
) = viewModel.getSession(withPicture)
