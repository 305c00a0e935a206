package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes

// Lets the user choose between scanning the licence and adding it from a RIR
@Composable
internal fun Router.ScreenBuilder.addLicenseModeBuilder() {
    // Each button pushes its own route, so back returns here; the scanner path goes through Gyro
    // first.
    AddLicenseModeScreen(
        onScannerButtonClick = { navigate(Routes.Gyro) },
        onRirButtonClick = { navigate(Routes.Rir) }
    )
}
