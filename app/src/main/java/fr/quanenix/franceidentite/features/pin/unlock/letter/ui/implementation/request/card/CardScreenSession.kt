/*
 * Suspends until the card view model's getSession returns, then yields that result.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card

internal suspend fun CardScreenSession(viewModel: CardViewModel) = viewModel.getSession()
