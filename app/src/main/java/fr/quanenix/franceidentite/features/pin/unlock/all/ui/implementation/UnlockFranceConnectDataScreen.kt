/*
 * Router screen builder for the FranceConnect route; it shows FranceConnectScreen and passes it no
 * callbacks.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectScreen

// The FranceConnect method.
@Composable
fun Router.ScreenBuilder.UnlockFranceConnectDataScreen() {
    FranceConnectScreen()
}
