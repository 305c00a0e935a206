/*
 * Registers the screen of each main route with the router builder, keyed by route class, and then
 * lets the extension providers add theirs. Each screen block is given a ScreenBuilder, passed on
 * as this; a route function reads its payload by casting builder.route to the same class it was
 * registered under. mainHomeRoute turns each home action into a push of its route.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.scan.core.Scan

/**
 * The main graph (moved from SerializationManagerExternalSyntheticLambda0 branch 28): the main
 * routes, then the screens that the providers of MainScreen.Extension add (WalletExtension).
 */
class MainScreenGraphLambda(private val viewModel: MainViewModel) : (Router.Builder) -> Unit {
    /**
     * Runs on the builder while the router is set up; each screen call pairs a route class with
     * the content drawn for it.
     */
    override fun invoke(builder: Router.Builder) {
        builder.screen(MainRoutes.Home::class.java) { mainHomeRoute(this) }
        builder.screen(MainRoutes.Scan::class.java) { mainScanRoute(this) }
        // Routes registered without the builder get no way to navigate through it.
        builder.screen(MainRoutes.VerifierSettings::class.java) { mainVerifierSettingsRoute() }
        builder.screen(MainRoutes.IdentityNotification::class.java) { identityNotificationRoute(this) }
        builder.screen(MainRoutes.Account::class.java) { mainAccountRoute(this) }
        builder.screen(MainRoutes.ModifyPin::class.java) { mainModifyPinRoute(this) }
        // UnlockPin is pushed from the home, the identity, the PIN change and the licence routes,
        // with a mode or with none.
        builder.screen(MainRoutes.UnlockPin::class.java) { mainUnlockPinRoute(this) }
        builder.screen(MainRoutes.LockConfiguration::class.java) { mainLockConfigurationRoute() }
        builder.screen(MainRoutes.Email::class.java) { mainEmailRoute(this) }
        builder.screen(MainRoutes.UserInfo::class.java) { mainUserInfoRoute(this) }
        builder.screen(MainRoutes.History::class.java) { mainHistoryRoute(this) }
        builder.screen(MainRoutes.Connect::class.java) { mainConnectRoute(this) }
        builder.screen(MainRoutes.AttestationDocument::class.java) { mainAttestationDocumentRoute(this) }
        builder.screen(MainRoutes.Attestation::class.java) { mainAttestationRoute(this) }
        builder.screen(MainRoutes.Certification::class.java) { mainCertificationRoute(this) }
        // The License route carries a mode and a nullable document: a scanned code gives ADD with
        // its document, and the home gives its mode with a null document.
        builder.screen(MainRoutes.License::class.java) { mainLicenseRoute(this) }
        builder.screen(MainRoutes.Identity::class.java) { mainIdentityRoute(this) }
        builder.screen(MainRoutes.UserAttributes::class.java) { mainUserAttributesRoute(this) }
        builder.screen(MainRoutes.DrivingLicenseControl::class.java) { mainDrivingLicenseControlRoute() }
        // Extension screens are added last, to the same builder, with MainScreen.Extension as the
        // key that WalletExtension's provider is declared for.
        builder.build(MainScreen.Extension)
    }
}

/**
 * The home route (ComposableSingletonsMainScreen.lambda_2, whose file waits on the other main
 * screens): the home screen, each of its actions pushing its main route.
 */
@Composable
fun mainHomeRoute(builder: Router.ScreenBuilder) {
    // Each callback is remembered per builder. onDrivingLicense expects a non-null mode, because
    // its cast fails on null, while onUnlockPin passes a null mode on to UnlockPin, whose screen
    // then shows its choices.
    Home.Screen(
        onScan = remember(builder) { { builder.push(MainRoutes.Scan(Scan.Mode.Default)) } },
        onVerifierScan = remember(builder) { { builder.push(MainRoutes.Scan(Scan.Mode.Verifier)) } },
        onAccount = remember(builder) { { builder.push(MainRoutes.Account) } },
        onAttestation = remember(builder) { { builder.push(MainRoutes.Attestation()) } },
        onDrivingLicenseControl = remember(builder) { { builder.push(MainRoutes.DrivingLicenseControl) } },
        onDrivingLicense = remember(builder) { { mode: DrivingLicense.Mode? -> builder.push(MainRoutes.License(mode as DrivingLicense.Mode, null)) } },
        onCertification = remember(builder) { { builder.push(MainRoutes.Certification) } },
        onUnlockPin = remember(builder) { { mode: Unlock.Data.Mode? -> builder.push(MainRoutes.UnlockPin(mode)) } },
        onIdentity = remember(builder) { { builder.push(MainRoutes.Identity) } },
        onUserAttributes = remember(builder) { { builder.push(MainRoutes.UserAttributes) } },
    )
}
