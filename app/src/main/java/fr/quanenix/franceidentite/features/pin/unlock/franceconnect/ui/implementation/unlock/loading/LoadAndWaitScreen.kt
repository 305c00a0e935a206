package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.effects.OnBackPressedEffect
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import org.koin.androidx.compose.koinViewModel

/**
 * The wait for the web login (the compiled form's LoadAndWaitScreen in features/main/ui/Exceptions.kt):
 * its first resume opens the login in the browser, each later one reads the app link that brought
 * the app back.
 */
@Composable
internal fun LoadAndWaitScreen(
    transaction: Unlock.Transaction,
    model: LoadAndWaitViewModel = koinViewModel(),
    onSuccess: () -> Unit,
    onError: (Report) -> Unit,
    onCancelRequest: () -> Unit,
) {
    val context = LocalContext.current
    // True once the login was opened; a transaction without its location has none to open.
    val opened = remember { mutableStateOf(transaction.identityLocation.isNullOrBlank()) }
    CollectEffect(model.onSuccess) { model.onLoadAndWaitSuccess(onSuccess) }
    CollectEffect(model.onCancel) { model.onLoadAndWaitCancelRequest(onCancelRequest) }
    CollectEffect(model.onError) { model.onLoadAndWaitError(it, onError) }
    OnResumeEffect {
        if (!opened.value) {
            opened.value = true
            openCustomTab(context, transaction.identityLocation!!)
        } else {
            model.onLink((context as? Activity)?.intent?.data, transaction)
        }
    }
    // Giving up, by the button or by back, is confirmed first.
    val controller = rememberBottomNotificationController()
    OnBackPressedEffect { controller.show() }
    Screen(
        title = Labels.ResetPinFranceConnectLauncherTitle,
        topBar = null,
        bottomBar = {
            Button(Labels.ResetPinFranceConnectLauncherCancel, secondary = true, expanded = true) { controller.show() }
        },
    ) {
        Text(Labels.ResetPinFranceConnectLauncherWaiting)
        CancelBottomNotification(controller) { model.cancel(transaction.token) }
    }
}

/**
 * Asks whether the login is given up (the compiled form's CancelBottomNotification, whose actions,
 * DeleteBottomKt$DeleteBottom$2 branch 6, are declared nowhere): yes runs [onConfirm] once dismissed.
 */
@Composable
internal fun CancelBottomNotification(controller: BottomNotificationController, onConfirm: () -> Unit) {
    BottomNotification(
        controller,
        header = Labels.ResetPinFranceConnectLauncherCancelTitle,
        pictogram = Pictogram.Information,
        actions = {
            Button(Labels.ResetPinFranceConnectLauncherCancelPrimaryButton, expanded = true) { controller.dismiss(onConfirm) }
            Button(Labels.ResetPinFranceConnectLauncherCancelSecondaryButton, secondary = true, expanded = true) { controller.dismiss() }
        },
    )
}
