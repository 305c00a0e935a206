/*
 * Fetches one document for the given challenge and neph, emitting it on the view model's document
 * flow or a license exception on its error flow.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr

import java.util.concurrent.CancellationException

internal class LoadDocumentBlock(
    private val model: LoadingLicenseDsrViewModel,
    private val loginChallenge: String,
    private val neph: String,
) {

    suspend fun execute() {
        try {
            try {
                model
                    .drivingLicense
                    .getDocument(loginChallenge, neph)
                    .let { model.document.emit(it as Dsr.Document) }
            } catch (e: DrivingLicense.Exception) {
                // Only DrivingLicense.Exception reaches the error flow; other throwables go to
                // Error.trigger, and cancellation returns quietly.
                model.onError.emit(e)
            }
        } catch (e: CancellationException) {
            // Cancellation ends the block without being reported.
        } catch (e: Throwable) {
            Error.trigger(e)
        }
    }
}
