@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.router.Router

/**
 * The app screen's routes whose screens are not in the build yet (moved from AppScreenRouterLambda
 * and ComposableSingletonsAppScreenKt): the main screen, the compatibility screen and the app link
 * screen. AppScreenRouterLambda calls appScreenWaitingRoutes once they are; the compatibility
 * screen's lambda_2 is in ComposableSingletonsAppScreenKt.kt, which AppScreenRouterLambda registers.
 */
fun appScreenWaitingRoutes(builder: Router.Builder, appViewModel: AppViewModel) {
                builder.screen(
                    AppRoutes.Main::class.java,
                    ComposableLambdaImpl(1175360064, true, AppScreenScreenContent(appViewModel, 0)) as Router.ScreenBuilder.() -> Unit,
                )
                builder.screen(AppRoutes.Compatibility::class.java, lambda_2)
                builder.screen(
                    AppRoutes.AppLink::class.java,
                    ComposableLambdaImpl(-508531142, true, AppScreenScreenContent(appViewModel, 1)) as Router.ScreenBuilder.() -> Unit,
                )
}
