/*
 * Starts the FranceConnect web login for the unlock. The button calls model.open with an unlock id
 * and the transaction from the card read, and it shows the model's loading state. Each success the
 * model emits goes to onContinue, which FranceConnectScreen turns into the Unlock route. The link
 * only opens the FranceConnect page in a custom tab and starts nothing.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The launcher of the outside web login (NfcDialogScreenLambda 14): what FranceConnect is, its
 * link, and the button that starts the login of the unlock (the device's, unless the unlock that
 * opened it gives its id); the started transaction goes to [onContinue].
 */
@Composable
internal fun RetrieveUrlScreen(
    transaction: Unlock.Transaction,
    model: RetrieveUrlViewModel = koinViewModel(),
    onContinue: (Unlock.Transaction) -> Unit,
) {
    val context = LocalContext.current
    // The provider's unlock id is used first; when the composition has no provider, or the
    // provider has no id, the device's mobileId is used instead.
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId ?: koinInject<Device>().mobileId
    // A null loading value counts as not loading, so the button stays active.
    val isLoading by model.isLoading.observe()
    CollectEffect(model.success) { RetrieveUrlScreenOnContinue(onContinue)(it) }
    Screen(
        title = Labels.ResetPinFranceConnectLauncherTitle,
        subtitle = Labels.ResetPinFranceConnectLauncherSubtitle,
        topBar = { RetrieveUrlScreenClose() },
        bottomBar = {
            Button(
                Labels.ResetPinFranceConnectLauncherButton,
                expanded = true,
                loading = isLoading == true,
                leading = { RetrieveUrlScreenImage() },
                onClick = { model.open(unlockId, transaction) },
            )
        },
    ) {
        Text(Labels.ResetPinFranceConnectLauncherBody)
        // The custom tab needs the Android context taken from LocalContext above.
        Link(Labels.ResetPinFranceConnectLauncherLink) { openCustomTab(context, model.franceConnectUrl) }
    }
}
