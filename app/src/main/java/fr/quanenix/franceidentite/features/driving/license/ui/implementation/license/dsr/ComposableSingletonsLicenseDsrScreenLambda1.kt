/*
 * Composable body that draws ControlScreen for a router screen builder and never reads the
 * builder. It skips to the group end only when the changed flags masked with 0b10001 equal exactly
 * 0b10000 and the composer is skipping. In every other case it calls ControlScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import fr.quanenix.franceidentite.features.main.ui.implementation.ControlScreen
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder

internal object ComposableSingletonsLicenseDsrScreenLambda1 : Function3<ScreenBuilder, ComposerImpl, Int, Unit> {
    override fun invoke(
        it: ScreenBuilder,
        composer: ComposerImpl,
        changed: Int
    ) {
        if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
            ControlScreen(6, composer)
            return
        } else {
            composer.skipToGroupEnd()
            return
        }
    }
}
