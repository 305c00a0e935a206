/*
 * Supplies the screen lambdas for the store routes, built like the core ones: each runs on
 * Router.ScreenBuilder and hands the builder with an index to appScreenLambda or
 * appScreenSingletonLambda to get callbacks.
 */
package fr.quanenix.franceidentite.screens.core

import androidx.compose.runtime.Composable
import androidx.tracing.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.screens.app.appScreenLambda
import fr.quanenix.franceidentite.screens.app.appScreenSingletonLambda

/**
 * Screen lambdas for the store routes
 */
object ComposableSingletonsStoreCoreRouterExtension {
    /**
     * Home.Screen receives eight callbacks from both helpers, and indices 23 and 24 each go to
     * both helpers, so a callback depends on the helper as well as its number.
     */
    val lambda1: @Composable Router.ScreenBuilder.() -> Unit = {
        Home.Screen(
            appScreenLambda(this, 20),
            appScreenLambda(this, 21),
            appScreenLambda(this, 22),
            appScreenLambda(this, 23),
            appScreenSingletonLambda(this, 23),
            appScreenSingletonLambda(this, 24),
            appScreenLambda(this, 24),
            appScreenSingletonLambda(this, 25),
        )
    }

    /**
     * Casts route to StoreCoreRoutes.Scan rather than CoreRoutes.Scan, so this lambda must be
     * paired with the store route type.
     */
    val lambda2: @Composable Router.ScreenBuilder.() -> Unit = {
        Scan.Screen(
            (route as StoreCoreRoutes.Scan).mode,
            appScreenSingletonLambda(this, 26),
        )
    }
}
