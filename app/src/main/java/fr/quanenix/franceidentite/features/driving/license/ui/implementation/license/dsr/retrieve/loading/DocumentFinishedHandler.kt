/*
 * Wraps a callback so a loaded document can be passed on by calling the handler as a suspend
 * function.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import fr.quanenix.franceidentite.features.driving.license.core.Dsr

internal class DocumentFinishedHandler(
    private val onFinish: (Dsr.Document) -> Unit,
) {
    suspend operator fun invoke(document: Dsr.Document) {
        onFinish(document)
    }
}
