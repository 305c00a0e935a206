package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanScreen

/**
 * The scan route (TopBarKt$TopBar$5 id 27, whose file waits on other screens): the scan screen in
 * the route's mode; a decoded code opens its main route.
 */
@Composable
fun mainScanRoute(builder: Router.ScreenBuilder) {
    ScanScreen(
        mode = (builder.route as MainRoutes.Scan).mode,
        onResult = remember(builder) { { decode: Scan.Decode -> scanResultRoute(decode)?.let { builder.push(it) } } },
    )
}

/**
 * The main route of a decoded code (Router$Controller$$ExternalSyntheticLambda1 id 24, in
 * RouterControllerLambda1.kt, out of the build): an attestation's document or payload, a connect
 * login's input, a driving licence's addition from its code. The scan route providers (MainScanRouteProvider, a type without members) give no other route.
 */
internal fun scanResultRoute(decode: Scan.Decode): Route? = when (decode) {
    is Attestation.Decode -> MainRoutes.AttestationDocument(decode.document)
    is Attestation.PayloadDecode -> MainRoutes.Attestation(decode.document)
    is Connect.Decode -> MainRoutes.Connect(decode.document)
    is DrivingLicense.Decode -> MainRoutes.License(DrivingLicense.Mode.ADD, decode.document)
    else -> null
}
