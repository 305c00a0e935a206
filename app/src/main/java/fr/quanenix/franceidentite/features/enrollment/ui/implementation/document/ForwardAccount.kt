package fr.quanenix.franceidentite.features.enrollment.ui.implementation.document

/**
 * Forwards the provided [DocumentViewModel.Data] to the [onAccount] callback
 *
 * @param onAccount Callback receiving the data emitted on [DocumentViewModel.onAccount]
 * @param data [DocumentViewModel.Data] to forward
 */
internal suspend fun forwardAccount(
    onAccount: (DocumentViewModel.Data) -> Unit,
    data: DocumentViewModel.Data,
) {
    // Invoked synchronously on the calling coroutine, so any exception thrown by the callback
    // propagates to the caller.
    onAccount(data)
}
