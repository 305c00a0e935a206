package fr.quanenix.franceidentite.features.scan.ui.implementation

import fr.quanenix.franceidentite.features.scan.core.Scan

/**
 * Decodes a detected scan and forwards the decoded result.
 *
 * @property viewModel The [ScanViewModel] used to decode the detected information.
 * @property mode The [Scan.Mode] in which the scan is performed.
 * @property onResult A callback function to be executed with the resulting [Scan.Decode]
 *                    when decoding returns a result.
 */
class ScanDetectHandler(
    private val viewModel: ScanViewModel,
    private val mode: Scan.Mode,
    private val onResult: (Scan.Decode) -> Unit,
) {
    /**
     * Decodes [detect] using the [viewModel] and triggers the [onResult] callback
     * if a result is returned.
     *
     * @param detect The raw [Scan.Detect] data obtained from the scanning process.
     */
    suspend fun handle(detect: Scan.Detect) {
        // Decoding can return null, and then onResult is not called, so that detection ends with
        // no callback at all.
        viewModel.decode(detect, mode)?.let(onResult)
    }
}
