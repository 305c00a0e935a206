package fr.quanenix.franceidentite.features.enrollment.ui.implementation.document

/**
 * Forwards the provided [DocumentViewModel.Data] to the [onCard] callback
 *
 * @param onCard Callback receiving the data emitted on [DocumentViewModel.onCard]
 * @param data [DocumentViewModel.Data] to forward
 */
internal suspend fun forwardCard(
    onCard: (DocumentViewModel.Data) -> Unit,
    data: DocumentViewModel.Data,
) {
    // Runs the callback directly on the caller's coroutine; exceptions from the callback reach the
    // caller unchanged.
    onCard(data)
}
