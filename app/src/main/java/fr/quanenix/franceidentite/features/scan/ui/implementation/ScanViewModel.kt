/*
 * Links frame analysis to decoding: when the analyzer reports a detection, a coroutine shows
 * loading for half a second and then emits the detection on onDetect for collectors to decode.
 * Both decode functions handle a Scan.Exception the same way: they log it, publish its message and
 * turn the analyzer back on.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.analyzer.Analyzer
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ScanViewModel(private val scan: Scan) : ViewModel() {

    /**
     * With no replay, a detection emitted while nothing is collecting is dropped.
     */
    val onDetect = MutableSharedFlow<Scan.Detect>()
    val isLoading = DefaultLive(false)
    val message = DefaultLive<Scan.Message?>(null)

    val analyzer = Analyzer(scan) { detect ->
        viewModelScope.launch {
            try {
                try {
                    isLoading.value = true
                    delay(0.5.seconds)
                    onDetect.emit(detect)
                } finally {
                    // Runs even when the delay or emit is cancelled, so loading never stays on.
                    isLoading.value = false
                }
            } catch (exception: CancellationException) {
                // Ignore
            } catch (throwable: Throwable) {
                // Cancellation is caught by the earlier branch, so only real failures are reported
                // here.
                Error.trigger(throwable)
            }
        }
    }

    /**
     * Only Scan.Exception is handled here; any other exception from block reaches the caller.
     */
    suspend fun decode(detect: Scan.Detect, block: suspend (Scan.Detect) -> Unit) {
        try {
            block(detect)
        } catch (exception: Scan.Exception) {
            val message = exception.scanMessage
            Logger.warning("Scan : $message")
            this@ScanViewModel.message.value = message
            analyzer.enabled = true
        }
    }

    /**
     * A null result means decoding failed and the message was already published.
     */
    suspend fun decode(detect: Scan.Detect, mode: Scan.Mode): Scan.Decode? {
        return try {
            scan.decode(detect, mode)
        } catch (exception: Scan.Exception) {
            val message = exception.scanMessage
            Logger.warning("Scan : ${message.text}")
            this@ScanViewModel.message.value = message
            analyzer.enabled = true
            null
        }
    }
}
