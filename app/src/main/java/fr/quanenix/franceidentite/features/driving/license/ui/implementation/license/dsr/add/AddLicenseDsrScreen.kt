package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.MenuButton
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.nephRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.DrivingLicenseRetrieveScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.Routes as NephRoutes

/**
 * The licence's addition (written from its compiled form, Logger's AddLicenseDsrScreen, and
 * LicenseDsrScreenLambda2): a held licence is retrieved again under its own NEPH, else the way is
 * chosen, the NEPH found through its graph (nephRoutes), then retrieved; the licence retrieved is
 * shown to be added; or its code scanned (AddRir), whose licence is added as the main scan's is.
 */
@Composable
fun AddLicenseDsrScreen(document: DrivingLicense.Document?, onForgetPassword: () -> Unit, onFinish: () -> Unit) {
    Router(initial = if (document != null) Routes.Retrieve(null) else Routes.Mode) {
        screen<Routes.Mode> { AddLicenseModeScreen(onNeph = { push(NephRoutes.Guide) }, onScan = { push(Routes.AddRir) }) }
        screen<Routes.AddRir> { addRirLicenseBuilder() }
        nephRoutes(onFinish = { push(Routes.Retrieve(it)) }).invoke(this)
        screen<Routes.Retrieve> {
            val neph = (route as Routes.Retrieve).neph ?: when (document) {
                is Dsr.Document -> document.information.neph
                is Rir.Document -> document.information.recordNumber
                else -> throw IllegalStateException("NEPH can't be null")
            }
            var retrieved by remember { mutableStateOf<Dsr.Document?>(null) }
            retrieved?.let { LicenseUpdateDsrScreen(it, onFinish) }
                ?: DrivingLicenseRetrieveScreen(neph, onForgetPassword, onDismiss = onFinish, onRetrieved = { retrieved = it })
        }
    }
}

/** The choice of the way the licence is added: its NEPH typed, or its code scanned. */
@Composable
internal fun AddLicenseModeScreen(onNeph: () -> Unit, onScan: () -> Unit) {
    Screen(title = Labels.LicenseImportMethodTitle, subtitle = Labels.LicenseImportMethodSubtitle) {
        MenuButton(Labels.LicenseImportMethodEnterNeph, onClick = onNeph)
        Space(Sizes.M)
        MenuButton(Labels.LicenseImportMethodScanRir, onClick = onScan)
    }
}
