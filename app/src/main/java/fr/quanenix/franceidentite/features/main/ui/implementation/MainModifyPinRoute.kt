package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreen

/**
 * The PIN change's route (ComposableSingletonsMainScreen.lambda_12, whose file waits on the other
 * main screens): the PIN change from its guide; a forgotten PIN leaves for the PIN's unlock.
 */
@Composable
fun mainModifyPinRoute(builder: Router.ScreenBuilder) {
    ModifyScreen(
        onForgetPassword = remember(builder) { { builder.push(MainRoutes.UnlockPin()) } },
    )
}
