package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions

/**
 * The roadside control route (ComposableSingletonsMainScreen.lambda_16, whose ControlScreen stands
 * compiled in ControlScreenCompiled.kt beside it): the driving feature's control region.
 */
@Composable
fun mainDrivingLicenseControlRoute() {
    DrivingRegions.ControlScreen.Compose()
}
