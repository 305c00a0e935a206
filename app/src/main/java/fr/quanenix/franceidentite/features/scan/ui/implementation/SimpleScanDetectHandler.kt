/*
 * Forwards each scan detection, together with the onDetect callback, to the view model's decode,
 * passing no scan mode.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation

import fr.quanenix.franceidentite.features.scan.core.Scan

class SimpleScanDetectHandler(
    private val viewModel: ScanViewModel,
    private val onDetect: suspend (Scan.Detect) -> Unit
) {
    suspend fun handle(it: Scan.Detect) {
        viewModel.decode(it, onDetect)
    }
}
