/*
 * Passes the scan UI's camera call on to CameraComponent with the modifier, lockQueue, analyzer
 * factory, selector and message.
 */
package fr.quanenix.franceidentite.features.scan.ui

import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.features.scan.core.Scan

/**
 * lockQueue fills CameraComponent's isLoading slot, so true draws its loader over the preview.
 */
@Composable
internal fun Camera(
    modifier: Modifier,
    lockQueue: Boolean = false,
    createAnalyzer: (Any) -> Any,
    resolutionSelector: ResolutionSelector? = null,
    option: Int = 2,
    overlay: @Composable () -> Unit = { DefaultOverlay(lockQueue) },
    message: Scan.Message?,
): Unit {
    CameraComponent(modifier, lockQueue, createAnalyzer, resolutionSelector, overlay, message)
}
