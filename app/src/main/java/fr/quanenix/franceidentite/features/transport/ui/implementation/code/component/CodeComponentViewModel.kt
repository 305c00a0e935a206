package fr.quanenix.franceidentite.features.transport.ui.implementation.code.component

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport

/** The travel QR code that the code component shows (the transport module's ScreenLambda0 14). */
class CodeComponentViewModel(private val transport: Transport) : ViewModel() {

    val bitmap: Live<ImageBitmap?> = DefaultLive(null)

    /** Draws the code again, [dimension] pixels wide, for a screen of [density]: a new 2D-Doc each time. */
    suspend fun refresh(dimension: Int, density: Float) {
        bitmap.value = (transport as DefaultTransport).generateQrCode(dimension, density)
    }
}
