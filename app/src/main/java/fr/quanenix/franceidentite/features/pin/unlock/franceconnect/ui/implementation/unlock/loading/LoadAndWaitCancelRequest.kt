/*
 * Forwards the cancel request directly to the supplied callback and adds no behavior of its own.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

internal fun LoadAndWaitViewModel.onLoadAndWaitCancelRequest(onCancelRequest: () -> Unit) =
    onCancelRequest()
