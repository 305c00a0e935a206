/*
 * Home offers the home screen in two forms: a Region data class that pairs a HomeViewModel with
 * the screen's navigation callbacks, and a composable that takes only the callbacks and passes
 * them on to HomeScreen.
 */
package fr.quanenix.franceidentite.features.home.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

object Home {
    object Regions {
        /**
         * It carries the same ten callbacks as the composable, but in a different order, with
         * onVerifierScan and onAccount placed last.
         */
        data class Screen(
            val viewModel: fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel,
            val onScan: () -> Unit,
            val onAttestation: () -> Unit,
            val onDrivingLicenseControl: () -> Unit,
            val onDrivingLicense: (DrivingLicense.Mode?) -> Unit,
            val onCertification: () -> Unit,
            val onUnlockPin: (Unlock.Data.Mode?) -> Unit,
            val onIdentity: () -> Unit,
            val onUserAttributes: () -> Unit,
            val onVerifierScan: () -> Unit,
            val onAccount: () -> Unit
        ) : fr.quanenix.franceidentite.core.ui.region.Region
    }

    @Composable
    fun Screen(
        onScan: () -> Unit,
        onVerifierScan: () -> Unit,
        onAccount: () -> Unit,
        onAttestation: () -> Unit,
        onDrivingLicenseControl: () -> Unit,
        onDrivingLicense: (DrivingLicense.Mode?) -> Unit,
        onCertification: () -> Unit,
        onUnlockPin: (Unlock.Data.Mode?) -> Unit,
        onIdentity: () -> Unit,
        onUserAttributes: () -> Unit
    ) {
        // The arguments are positional, with null first. Many callbacks share the type () -> Unit,
        // so swapping two of them still compiles but wires the wrong actions.
        HomeScreen(
            null,
            onScan,
            onVerifierScan,
            onAccount,
            onAttestation,
            onDrivingLicenseControl,
            onDrivingLicense,
            onCertification,
            onUnlockPin,
            onIdentity,
            onUserAttributes,
        )
    }
}
