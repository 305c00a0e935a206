/*
 * Wraps a callback so each DocumentViewModel.Data passed to emit goes straight to onAccount.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.document

private class DocumentScreenAccountCollector(
    private val onAccount: (DocumentViewModel.Data) -> Unit,
) {
    suspend fun emit(value: DocumentViewModel.Data) {
        onAccount.invoke(value)
    }
}
