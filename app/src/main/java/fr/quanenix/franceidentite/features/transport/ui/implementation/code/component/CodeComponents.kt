/*
 * Observes the model's bitmap, which starts null, and ties three effects to it. The model's
 * refresh writes that bitmap, which recomposes the image and restarts the bitmap-keyed effect that
 * calls onQrcodeGenerated.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.code.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.features.transport.core.Transport
import org.koin.androidx.compose.koinViewModel

/**
 * The travel QR code (the source form of CodeComponent.kt): drawn at the square's size, again on
 * each of the [controller]'s refresh requests; [onQrcodeGenerated] runs once a code shows.
 */
@Composable
fun CodeComponent(controller: Transport.CodeController, onQrcodeGenerated: () -> Unit) {
    val viewModel = koinViewModel<CodeComponentViewModel>()
    val bitmap = viewModel.bitmap.observe()
    val density = LocalDensity.current.density
    BoxWithConstraints(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
        val size = constraints.maxWidth
        // A zero width does nothing. Example: maxWidth 0 skips drawing, and a later 1080 draws a
        // 1080-pixel code.
        LaunchedEffect(size, density) { if (size > 0) viewModel.refresh(size, density) }
        // The collector is keyed on size too, so a new width restarts it with that width captured.
        // Density is not a key, so the collector uses the density from its last restart.
        LaunchedEffect(controller, size) { controller.onRefresh.collect { if (size > 0) viewModel.refresh(size, density) } }
        bitmap.value?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize()) }
    }
    // Going back to null restarts this effect but calls nothing.
    LaunchedEffect(bitmap.value) { if (bitmap.value != null) onQrcodeGenerated() }
}
