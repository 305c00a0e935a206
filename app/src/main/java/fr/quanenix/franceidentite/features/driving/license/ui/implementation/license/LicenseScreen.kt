/*
 * Wraps a licence mode, an optional document and two callbacks into a License.Screen region value,
 * then draws it through Region. LicenseScreen keeps that value across recompositions. Providers
 * such as LicenseScreenDsrRegion recognise it by its type and draw it.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense

interface License {
    class Screen(
        val mode: DrivingLicense.Mode,
        val document: DrivingLicense.Document?,
        val onForgetPassword: () -> Unit,
        val onFinish: () -> Unit
    ) : Region
}

/** The licence's screen as the wallet opens it: the region of its [License.Screen]. */
@androidx.compose.runtime.Composable
fun LicenseScreen(mode: DrivingLicense.Mode, document: DrivingLicense.Document?, onForgetPassword: () -> Unit, onFinish: () -> Unit) {
    // The screen is rebuilt only when mode or document changes. New callbacks passed with the same
    // mode and document are not picked up.
    val screen = androidx.compose.runtime.remember(mode, document) { License.Screen(mode, document, onForgetPassword, onFinish) }
    Region.Compose(screen)
}
