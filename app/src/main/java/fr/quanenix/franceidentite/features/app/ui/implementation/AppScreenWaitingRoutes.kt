@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.ui.router.Router

/**
 * The app screen's main, compatibility and app link routes (moved from AppScreenRouterLambda and
 * ComposableSingletonsAppScreenKt), which AppScreenRouterLambda registers; the compatibility
 * screen's lambda_2 is in ComposableSingletonsAppScreenKt.kt.
 */
fun appScreenWaitingRoutes(builder: Router.Builder, appViewModel: AppViewModel) {
                builder.screen(AppRoutes.Main::class.java) { AppScreenScreenContent(appViewModel, 0)(this, currentComposer, 0) }
                builder.screen(AppRoutes.Compatibility::class.java, lambda_2)
                builder.screen(AppRoutes.AppLink::class.java) { AppScreenScreenContent(appViewModel, 1)(this, currentComposer, 0) }
}
