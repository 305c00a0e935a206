package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCard
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The licence retrieved from its file, shown to be added (or to replace the licence held): added,
 * it is checked, kept in the wallet and the screen ends; cancelled, it ends. A licence that the
 * check refuses goes to the app's errors.
 */
@Composable
fun LicenseUpdateDsrScreen(document: Dsr.Document, onFinish: () -> Unit, model: LicenseUpdateDsrViewModel = koinViewModel()) {
    val scope = rememberCoroutineScope()
    Screen(
        title = if (model.hasLicense) Labels.LicenseCardUpdateViewTitle else Labels.LicenseCardAddViewTitle,
        bottomBar = {
            Button(if (model.hasLicense) Labels.LicenseCardUpdateViewButton else Labels.LicenseCardAddViewAddButton) {
                scope.launch {
                    try {
                        val drivingDocument = (model.drivingLicense as DefaultDrivingLicense).drivingDocument
                        drivingDocument.check(document)
                        drivingDocument.save(document)
                        model.licenseAdded.emit(Unit)
                        onFinish()
                    } catch (e: Throwable) {
                        Error.trigger(e)
                    }
                }
            }
            Button(Labels.LicenseCardAddViewCancelButton, secondary = true, onClick = onFinish)
        },
    ) {
        DrivingLicenseWalletCard(document)
    }
}
