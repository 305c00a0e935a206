/*
 * Turns the incoming Uri into an input through the view model, starts handling it, and routes
 * between a connect screen and a failure screen. The connect screen returns its output to the
 * model and then calls onCancel.
 */
package fr.quanenix.franceidentite.features.app2app.ui.implementation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.connect.App2AppConnectScreen
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorScreen
import fr.quanenix.franceidentite.features.connect.core.Connect

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun App2AppScreen(
    data: Uri,
    model: App2AppViewModel = koinViewModel(),
    onCancel: () -> Unit,
) {
    // Keyed on data, so the input is rebuilt only when the Uri changes; it can be null.
    val input = remember(data) { model.input(data) }
    val routerController = rememberRouterController()

    // Any failure while handling the request shows the failure screen
    LaunchedEffect(input) {
        // Keyed on input, so a new input restarts handling.
        model.start(input, onFailure = {
            routerController.push(Routes.Failure) {}
        })
    }

    Router(routerController, initial = Routes.Connect) {
        screen<Routes.Connect> {
            // With a null input this route draws nothing, so only the failure route has content.
            if (input != null) App2AppConnectScreen(
                input = Connect.Data.Input.VpAuthRef(input.vpAuthRefUrl),
                onOutput = { output ->
                    model.complete(input, output)
                    onCancel()
                },
            )
        }
        screen<Routes.Failure> {
            // Gets the input even when it is null.
            App2AppErrorScreen(input = input)
        }
    }
}
