/*
 * Shows the account settings screen whenever the current router is an Account.Router, by
 * registering a region provider with priority 1. That provider hands the router's callbacks to
 * AccountSettingsScreen. The screen hosts its own nested Router, which starts at Routes.Home and
 * maps each route type to its screen content.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.account.ui.Account
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin.PinScreenContent

/**
 * Region implementation for the account settings screen
 */
object AccountSettingsRegion : Region.Provider(
    Region.priority(1)
        .onlyWhen { it is Account.Router }
        .compose {
            // Only reached for account routers, see onlyWhen above
            val router = this as Account.Router
            // Arguments are passed by position and all share the type () -> Unit, so they must
            // follow the parameter order of AccountSettingsScreen; a swap would still compile.
            AccountSettingsScreen(
                router.onLockConfiguration,
                router.onEmail,
                router.onHistory,
                router.onVerifierSettings,
                router.onCertification,
                router.onModifyPin,
                router.onUnlockPin
            )
        }
)

@Composable
fun AccountSettingsScreen(
    onLockConfiguration: () -> Unit,
    onEmail: () -> Unit,
    onHistory: () -> Unit,
    onVerifierSettings: () -> Unit,
    onCertification: () -> Unit,
    onModifyPin: () -> Unit,
    onUnlockPin: () -> Unit
) {
    // Routes.Home is the first screen of this nested router.
    Router(Routes.Home) {
        screen<Routes.Home> {
            HomeScreenContent(
                onLockConfiguration,
                onEmail,
                onHistory,
                onVerifierSettings,
                onCertification
            )
        }
        // Only this screen gets the PIN modification and unlock callbacks.
        screen<Routes.Pin> {
            PinScreenContent(onModifyPin, onUnlockPin)
        }
        // These remaining screens take no callbacks.
        screen<Routes.Information> { InformationScreen() }
        screen<Routes.Identity> { DeleteIdentityScreen() }
        screen<Routes.DeleteDevices> { DeleteDevicesScreen() }
        screen<Routes.DeleteLocalData> { DeleteLocalDataScreen() }
        screen<Routes.Support> { SupportScreen() }
        screen<Routes.AboutApp> { AboutAppScreen() }
    }
}
