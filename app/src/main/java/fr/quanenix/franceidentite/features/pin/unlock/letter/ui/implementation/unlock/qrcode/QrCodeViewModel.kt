package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The scan of the letter's QR code: the code it holds is confirmed with the server
 * (Letter.confirmCode); a wrong code is told as the scan's error, with the tries left when the
 * server gives them.
 */
class QrCodeViewModel(
    val letter: Letter,
    val labels: Labels
) : ViewModel() {

    /** No replay: the confirmation reaches only the collectors active when it is emitted. */
    val success = MutableSharedFlow<Unit>()

    suspend fun decode(code: Scan.Detect) {
        try {
            letter.confirmCode(code.code)
        } catch (exception: Letter.CodeException) {
            val label = when (val triesLeft = exception.triesLeft) {
                null -> Labels.ScanQrcodeInvalidCode
                1 -> Labels.ScanQrcodeInvalidCodeTryLeftOne
                else -> Labels.ScanQrcodeInvalidCodeTryLeftMany.with(triesLeft)
            }
            throw Scan.Exception(Scan.Message(Scan.Message.Status.Error, (label.from(labels) as List<*>).joinToString("\n")))
        }
        success.emit(Unit)
    }
}
