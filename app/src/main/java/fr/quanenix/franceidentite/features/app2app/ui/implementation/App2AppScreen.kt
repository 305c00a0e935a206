package fr.quanenix.franceidentite.features.app2app.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.connect.App2AppConnectScreen

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun App2AppScreen(
    input: App2App.Input,
    model: App2AppViewModel = koinViewModel(),
    onCancel: () -> Unit,
) {
    val routerController = rememberRouterController()

    // Any failure while handling the request shows the failure screen
    LaunchedEffect(input) {
        model.start(input, onFailure = {
            routerController.push(Routes.Failure)
        })
    }

    Router(routerController, initial = Routes.Connect) {
        screen<Routes.Connect> {
            App2AppConnectScreen(
                input = input,
                onOutput = { output ->
                    model.complete(input, output)
                    onCancel()
                },
            )
        }
        screen<Routes.Failure> {
            App2AppFailureScreen(input = input)
        }
    }
}
