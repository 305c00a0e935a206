/*
 * Wraps a callback so each DocumentViewModel.Data passed to emit goes straight to onCard.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.document

private class DocumentScreenCardCollector(
    private val onCard: (DocumentViewModel.Data) -> Unit,
) {
    suspend fun emit(value: DocumentViewModel.Data) {
        onCard.invoke(value)
    }
}
