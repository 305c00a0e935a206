/*
 * Defines two router screen bodies: the RIR add screen, which pops back once its code is updated,
 * and a control screen fixed in its loading state.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router

internal val `lambda-1`: @Composable Router.ScreenBuilder.() -> Unit = {
    AddRirLicenseScreen(
        onRirCodeUpdated = { popBack() }
    )
}

internal val `lambda-2`: @Composable Router.ScreenBuilder.() -> Unit = {
    ControlScreen(
        state = ControlScreenState.Loading
    )
}
