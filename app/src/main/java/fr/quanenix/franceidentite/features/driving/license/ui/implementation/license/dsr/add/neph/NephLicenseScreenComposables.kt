package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.compose.runtime.Composable
import androidx.navigation.LicenseStatusScreen
import androidx.room.util.AddDsrLicenseGuideScreen
import fr.quanenix.franceidentite.core.ui.router.Router

@Composable
fun Router.ScreenBuilder.NephGuideScreenContent() {
    // Continuing from the guide goes straight to entering the card number.
    AddDsrLicenseGuideScreen(
        onNextAction = { toNephCardLicenseKey() }
    )
}

@Composable
fun Router.ScreenBuilder.NephLicenseStatusContent() {
    // Both continuing and renewing return to the root of the router stack.
    LicenseStatusScreen(
        onNextAction = { popToRoot() },
        toRenew = { popToRoot() }
    )
}
