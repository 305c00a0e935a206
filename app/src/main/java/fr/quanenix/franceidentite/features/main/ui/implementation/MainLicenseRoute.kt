package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.License

/**
 * The driving licence's route (ComposableSingletonsMainScreen.lambda_6, whose file waits on the
 * other main screens): the licence screen's region in the route's mode, for its document; a
 * forgotten PIN opens the PIN's unlock, and the end of the licence's screens goes back.
 */
@Composable
fun mainLicenseRoute(builder: Router.ScreenBuilder) {
    val route = builder.route as MainRoutes.License
    val screen = remember(builder) {
        License.Screen(
            mode = route.mode,
            document = route.document,
            onForgetPassword = { builder.push(MainRoutes.UnlockPin()) },
            onFinish = { builder.pop() },
        )
    }
    Region.Compose(screen)
}
