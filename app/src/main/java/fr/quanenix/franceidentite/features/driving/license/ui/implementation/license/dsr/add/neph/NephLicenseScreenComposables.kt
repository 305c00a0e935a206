package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router

@Composable
fun Router.ScreenBuilder.NephGuideScreenContent() {
    // Continuing from the guide goes to the licence's state.
    AddDsrLicenseGuideScreen(
        onNextAction = { push(Routes.Status) }
    )
}

@Composable
fun Router.ScreenBuilder.NephLicenseStatusContent() {
    // A licence held goes on to its format, else to why it is not held.
    LicenseStatusScreen(
        onNextAction = { push(Routes.Format) },
        toRenew = { push(Routes.CheckLicence) }
    )
}
