package fr.quanenix.franceidentite.features.compatibility.ui.implement.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import org.koin.androidx.compose.koinViewModel

/**
 * The app-update notice (written from its view model, its labels and its update button,
 * TopBarScreens branch 15): shown when the server's minimum version is above the app's (an update
 * it must make, the notice stays) or its recommended one is (an update it may put off).
 */
@Composable
fun VersionNotification(model: VersionViewModel = koinViewModel()) {
    val controller = rememberBottomNotificationController()
    val hasToUpdate by model.hasToUpdate.observe()
    val shouldUpdate by model.shouldUpdate.observe()
    val versionName by model.versionName.observe()
    LaunchedEffect(hasToUpdate, shouldUpdate) {
        if (hasToUpdate || shouldUpdate) {
            if (!hasToUpdate) model.onShown()
            controller.show()
        }
    }
    val uriHandler = LocalUriHandler.current
    BottomNotification(
        controller,
        onDismiss = if (hasToUpdate) ({}) else null,
        header = Labels.NotificationUpgradeTitle,
        content = { Text(if (hasToUpdate) Labels.NotificationUpgradeMandatory else Labels.NotificationUpgradeBody.with(versionName.orEmpty())) },
        actions = {
            Button(Labels.NotificationUpgradeOk) { uriHandler.openUri(model.storeUrl) }
            if (!hasToUpdate) Button(Labels.NotificationUpgradeLater, secondary = true) { controller.dismiss() }
        },
    )
}
