/*
 * Invokes the success callback directly, without reading or changing any view model state.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

internal fun LoadAndWaitViewModel.onLoadAndWaitSuccess(onSuccess: () -> Unit) = onSuccess()
