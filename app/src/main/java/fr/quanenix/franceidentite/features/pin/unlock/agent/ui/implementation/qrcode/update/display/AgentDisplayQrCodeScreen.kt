package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's code to show at the counter (the compiled form is the grab-bag Closeable.kt's): it
 * stays hidden until the phone's unlock (biometrics) passes, asked on arrival and again by the
 * button; then the QR code, its number and its expiry show. [onCancel] gives the request up.
 */
@Composable
fun AgentDisplayQrCodeScreen(model: AgentDisplayQrCodeViewModel = koinViewModel(), onCancel: () -> Unit) {
    var isLocked by remember { mutableStateOf(true) }
    val number by model.number.observe()
    val qrcode by model.qrcode.observe()
    val expirationCodeDate by model.expirationCodeDate.observe()
    LaunchedEffect(model) { model.unlock { isLocked = it } }
    Screen(
        title = Labels.PreActivationQrCodeTitle,
        subtitle = Labels.PreActivationQrCodeSubtitle,
        topBar = { AppBanner() },
        bottomBar = {
            if (isLocked) Button(Labels.PreActivationBiometricButton, expanded = true) { model.unlock { isLocked = it } }
            Button(Labels.PreActivationQrCodeCancelButton, secondary = true, expanded = true, onClick = onCancel)
        },
    ) {
        if (isLocked) {
            Illustration(R.drawable.identity_unlock)
        } else {
            qrcode?.let { Image(it.asImageBitmap(), contentDescription = number, modifier = Modifier.fillMaxWidth()) }
            number?.let { Text(it) }
            expirationCodeDate?.let { Text(it) }
        }
    }
}
