/*
 * Turns a scanned code into a driving licence document and publishes it to collectors of success.
 * Any failure reaches the caller as a Scan.Exception whose message is the invalid-code label lines
 * joined by newlines.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.scan

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.flow.MutableSharedFlow

class LicenseScanViewModel(
    val labels: Labels,
    private val scanDrivingLicense: Scan
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the
     * document, and a document emitted while nothing collects is dropped.
     */
    val success = MutableSharedFlow<DrivingLicense.Document>()

    suspend fun decode(code: Scan.Detect) {
        try {
            val successType = scanDrivingLicense.decode(
                code,
                Scan.Mode.Default
            ) as DrivingLicense.Decode
            success.emit(successType.document)
        } catch (exception: Throwable) {
            // Any failure, including a result that is not a driving licence, is reported as an invalid code.
            throw Scan.Exception(Scan.Message(
                Scan.Message.Status.Error,
                Labels.ScanQrcodeInvalidCode.from(labels).joinToString("\n")
            ))
        }
    }
}
