package fr.quanenix.franceidentite.features.app2app.ui.implementation.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen as FailureScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The failure of another app's request: a link without a request, a user not enrolled, else the
 * app's failure screen of the current error; closing it sends the calling app back.
 */
@Composable
internal fun App2AppErrorScreen(input: App2App.Input?, model: App2AppErrorViewModel = koinViewModel()) {
    CompositionLocalProvider(Failure.CloseAction.Local provides Failure.CloseAction { model.complete(input) }) {
        val message = when {
            input == null -> Labels.AppToAppInputErrorMessage
            !model.user.isEnrolled().value -> Labels.AppToAppNotEnrolledErrorMessage
            else -> null
        }
        if (message == null) Failure.Local.Screen()
        else FailureScreen(description = message, closable = false, button = {
            Button(Labels.AppToAppCancelErrorButton, expanded = true, onClick = { model.complete(input) })
        })
    }
}
