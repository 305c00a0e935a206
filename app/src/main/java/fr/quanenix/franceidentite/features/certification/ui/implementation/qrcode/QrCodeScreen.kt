/*
 * Displays the pending request's QR code with its number and expiry date. The model's live values
 * are observed and each part is drawn only once it is present. A download is launched when the
 * screen first enters.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/**
 * The request's QR code to show at the town hall, its number and until when it is valid, and the
 * link to ask for an appointment there.
 */
@Composable
internal fun QrCodeScreen(model: QrCodeViewModel = koinViewModel(), onClose: () -> Unit) {
    val number by model.number.observe()
    val expirationDate by model.expirationDate.observe()
    val qrcode by model.qrcode.observe()
    // Keyed on the model, so the download starts once for each model instance rather than on each
    // recomposition.
    LaunchedEffect(model) { downloadQrcodeLaunchSafe(model) }
    Screen(title = Labels.CertificationCodeTitle, subtitle = Labels.CertificationCodeBody, topBar = { Link.Close(onClose = onClose) }) {
        // decodeByteArray returns null for bytes it cannot decode, so a missing or unreadable code
        // draws no image.
        qrcode?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let {
            Image(it.asImageBitmap(), Labels.CertificationCodeAccessibility.value)
        }
        // The number and the date are inserted into their labels with with, and each line is
        // skipped while its value is null.
        number?.let { Text(Labels.CertificationCodeNumber.with(it)) }
        expirationDate?.let { Text(Labels.CertificationCodeDate.with(it)) }
        val context = LocalContext.current
        // The current context goes to the model's handler for the link.
        Link(Labels.CertificationCodeLink) { model.onClickCertifactionCodeLink(context) }
    }
}
