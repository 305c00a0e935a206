/*
 * Suspends on the view model's getSession and returns its result unchanged, typed as Any?.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card

suspend fun requestCardScreen1(viewModel: RequestCardViewModel): Any? = viewModel.getSession()
