package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.features.lock.ui.secure.Overlay
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.BrightnessEffect
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's code to show at the counter, as its compiled form (AgentDisplayQrCodeScreenCompiled.kt)
 * draws it: the QR code, its number and its expiry under the lock's overlay, which each return to the
 * screen outside an unlock's flow puts back and the phone's unlock (biometrics) lifts; the screen is
 * at its brightest while the code shows. [onCancel] gives the request up.
 */
@Composable
fun AgentDisplayQrCodeScreen(model: AgentDisplayQrCodeViewModel = koinViewModel(), onCancel: () -> Unit) {
    val context = LocalContext.current
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId
    val isLocked = remember { mutableStateOf(false) }
    val number by model.number.observe()
    val qrcode by model.qrcode.observe()
    val expirationCodeDate by model.expirationCodeDate.observe()
    DisposableEffect(isLocked.value, context) { BrightnessEffect(context, isLocked)(this) }
    OnResumeEffect { isLocked.value = unlockId.isNullOrBlank() }
    Screen(
        title = Labels.PreActivationQrCodeTitle,
        subtitle = Labels.PreActivationQrCodeSubtitle,
        topBar = { AppBanner() },
        bottomBar = { Button(Labels.PreActivationQrCodeCancelButton, secondary = true, expanded = true, onClick = onCancel) },
    ) {
        qrcode?.let { Image(it.asImageBitmap(), contentDescription = number, modifier = Modifier.fillMaxWidth()) }
        number?.let { Text(Labels.CertificationCodeNumber.with(it)) }
        expirationCodeDate?.let { Text(Labels.CertificationCodeDate.with(it)) }
    }
    Overlay(isLocked.value) { model.unlock { isLocked.value = it } }
}
