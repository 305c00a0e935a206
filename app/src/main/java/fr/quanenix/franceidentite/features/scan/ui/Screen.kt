/*
 * Opens the scan screen by mode with a result callback, or the simple scan screen with a detect
 * callback.
 */
package fr.quanenix.franceidentite.features.scan.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.scan.core.Scan

@Composable
fun Screen(
    mode: Scan.Mode,
    onResult: (Scan.Message) -> Unit,
): Unit {
    ScanScreen(null, mode, onResult)
}

@Composable
fun Screen(
    onDetect: (Any?, Any?) -> Unit,
): Unit {
    SimpleScanScreen(null, onDetect)
}
