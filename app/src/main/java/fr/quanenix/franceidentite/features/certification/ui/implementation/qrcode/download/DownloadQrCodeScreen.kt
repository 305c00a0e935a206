package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import org.koin.androidx.compose.koinViewModel

/** The QR code's generation (a loader and its texts), then [onContinue] once the request is made. */
@Composable
internal fun DownloadQrCodeScreen(model: DownloadQrCodeViewModel = koinViewModel(), onContinue: () -> Unit) {
    val isDownloaded by model.isDownloaded.observe()
    if (isDownloaded) LaunchedEffect(Unit) { continueEffect(onContinue) }
    Screen(title = null as String?, topBar = null, content = DownloadQrCodeScreenSingletons.`lambda-1`)
}
