package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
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
    Screen(
        title = Labels.ResetPinFranceConnectLauncherTitle,
        topBar = null,
        bottomBar = {
            Button(Labels.ResetPinFranceConnectLauncherCancel, secondary = true, expanded = true) { model.cancel(transaction.token) }
        },
    ) {
        Text(Labels.ResetPinFranceConnectLauncherWaiting)
    }
}
