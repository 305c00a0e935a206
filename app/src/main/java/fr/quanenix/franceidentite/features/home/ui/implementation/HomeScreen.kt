/*
 * Passes the home's navigation callbacks unchanged into the screen region and composes it, with a
 * view model that the caller either supplies or leaves to Koin.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel

/**
 * The home screen (written from its caller, Home.Screen): its region, Home.Regions.Screen, drawn by
 * the provider of highest priority that accepts it (WalletHomeScreenRegionProvider); each resume
 * refreshes the home's view model.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel?,
    onScan: () -> Unit,
    onVerifierScan: () -> Unit,
    onAccount: () -> Unit,
    onAttestation: () -> Unit,
    onDrivingLicenseControl: () -> Unit,
    onDrivingLicense: (DrivingLicense.Mode?) -> Unit,
    onCertification: () -> Unit,
    onUnlockPin: (Unlock.Data.Mode?) -> Unit,
    onIdentity: () -> Unit,
    onUserAttributes: () -> Unit,
) {
    // A non-null model is used as given; otherwise the Koin view model of the current owner is
    // used.
    val viewModel = model ?: koinViewModel<HomeViewModel>()
    // Keyed on the view model, the remembered lambda stays the same instance across recompositions
    // and is only rebuilt when the model changes.
    OnResumeEffect(remember(viewModel) { { viewModel.refresh() } })
    // Every callback is passed by name, so the order here does not have to follow the region's
    // parameter order.
    Home.Regions.Screen(
        viewModel = viewModel,
        onScan = onScan,
        onAttestation = onAttestation,
        onDrivingLicenseControl = onDrivingLicenseControl,
        onDrivingLicense = onDrivingLicense,
        onCertification = onCertification,
        onUnlockPin = onUnlockPin,
        onIdentity = onIdentity,
        onUserAttributes = onUserAttributes,
        onVerifierScan = onVerifierScan,
        onAccount = onAccount,
    ).Compose()
}
