package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.scan.ui.implementation.SimpleScanScreen
import org.koin.androidx.compose.koinViewModel

/** The scan of the letter's QR code: its code confirmed with the server, then [onNext]. */
@Composable
fun QrCodeScreen(model: QrCodeViewModel = koinViewModel(), onNext: () -> Unit) {
    CollectEffect(model.success) { onNext() }
    SimpleScanScreen(onDetect = model::decode)
}
