package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.AddLicenseDsrScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.LicenseMigrationScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailScreen as RirDetailScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.mainDrivingLicenseControlRoute
import org.koin.androidx.compose.koinViewModel

/**
 * The licence's screen (the region of License.Screen): a router that opens, for the licence the
 * wallet holds when the screen is first drawn, on the RIR's migration (an update of a RIR), the RIR
 * (a RIR shown), the gyro card (a DSR shown), and else on the import (the licence's addition). The
 * gyro card leads to the licence's details and to the roadside control (the main feature's control
 * screen, ControlScreen's source form); the RIR shown offers its migration, whose guide leads to
 * the addition of the RIR's licence from its file (FlipContentKt$$ExternalSyntheticLambda0 5).
 */
@Composable
fun LicenseDsrScreen(
    mode: DrivingLicense.Mode,
    document: DrivingLicense.Document?,
    onForgetPassword: () -> Unit,
    onFinish: () -> Unit,
    viewModel: LicenseDsrViewModel = koinViewModel(),
) {
    val currentDocument = viewModel.currentDocument
    val isRir = currentDocument is Rir.Document
    // Named apart from the screens' own route, which the Add screen reads.
    val initial = if (isRir && mode == DrivingLicense.Mode.UPDATE) Routes.Migrate
    else if (isRir && mode == DrivingLicense.Mode.DETAIL) Routes.Rir
    else if (currentDocument is Dsr.Document && mode == DrivingLicense.Mode.DETAIL) Routes.Gyro
    else Routes.Add(null)
    Router(initial = initial) {
        screen<Routes.Gyro> { DrivingLicenseGyroScreen(onDetail = { push(Routes.Detail) }, onControl = { push(Routes.Control) }) }
        screen<Routes.Control> { mainDrivingLicenseControlRoute() }
        screen<Routes.Detail> { LicenseDetailScreen(onBack = { pop() }, onUpdate = { push(Routes.Add(null)) }, onDeleted = onFinish) }
        screen<Routes.Add> { AddLicenseDsrScreen((route as Routes.Add).document ?: document, onForgetPassword, onFinish) }
        screen<Routes.Rir> { RirDetailScreen(onBack = onFinish, onMigrate = { push(Routes.Migrate) }) }
        screen<Routes.Migrate> { LicenseMigrationScreen(onMigrate = { push(Routes.Add(viewModel.currentDocument)) }) }
    }
}
